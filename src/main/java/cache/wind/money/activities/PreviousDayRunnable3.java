package cache.wind.money.activities;

class PreviousDayRunnable3 implements Runnable {
    final EditIncomeActivity activity;

    PreviousDayRunnable3(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindViewTaps(activity.mPreviousDayImageView, new PreviousDayTapAction(this));
    }
}
