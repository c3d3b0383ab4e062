package cache.wind.money.activities;

class PreviousDayClickListener implements c.c.b_2<Void> {
    final PreviousDayRunnable7 previousDayRunnable;

    PreviousDayClickListener(PreviousDayRunnable7 previousDayRunnable) {
        this.previousDayRunnable = previousDayRunnable;
    }

    @Override
    public void a(Void v) {
        previousDayRunnable.updateTotalAccountValueActivity.onViewClicked(
                previousDayRunnable.updateTotalAccountValueActivity.mPreviousDayImageView
        );
    }
}
