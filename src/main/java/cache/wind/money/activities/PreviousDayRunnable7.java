package cache.wind.money.activities;

class PreviousDayRunnable7 implements Runnable {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    PreviousDayRunnable7(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void run() {
        updateTotalAccountValueActivity.bindViewTaps(
                updateTotalAccountValueActivity.mPreviousDayImageView,
                new PreviousDayClickListener(this));
    }
}
