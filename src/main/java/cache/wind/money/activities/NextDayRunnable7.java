package cache.wind.money.activities;

class NextDayRunnable7 implements Runnable {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    NextDayRunnable7(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void run() {
        updateTotalAccountValueActivity.bindViewTaps(
                updateTotalAccountValueActivity.mNextDayImageView,
                new NextDayClickListener(this));
    }
}
