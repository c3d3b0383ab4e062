package cache.wind.money.activities;

class NextDayRunnable3 implements Runnable {
    final EditIncomeActivity activity;

    NextDayRunnable3(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindViewTaps(activity.mNextDayImageView, new NextDayTapAction(this));
    }
}
