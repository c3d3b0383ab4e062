package cache.wind.money.activities;

class NextDayClickListener implements rx.functions.Action1<Void> {
    final NextDayRunnable7 nextDayRunnable;

    NextDayClickListener(NextDayRunnable7 nextDayRunnable) {
        this.nextDayRunnable = nextDayRunnable;
    }

    @Override
    public void call(Void v) {
        nextDayRunnable.updateTotalAccountValueActivity.handleClick(
                nextDayRunnable.updateTotalAccountValueActivity.mNextDayImageView);
    }
}
