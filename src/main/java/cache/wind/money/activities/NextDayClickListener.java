package cache.wind.money.activities;

class NextDayClickListener implements c.c.b_2<Void> {
    final NextDayRunnable7 nextDayRunnable;

    NextDayClickListener(NextDayRunnable7 nextDayRunnable) {
        this.nextDayRunnable = nextDayRunnable;
    }

    @Override
    public void a(Void v) {
        nextDayRunnable.updateTotalAccountValueActivity.onViewClicked(
                nextDayRunnable.updateTotalAccountValueActivity.mNextDayImageView);
    }
}
