/*
 * Click action that calls the update-value screen's shared click handler with that screen's
 * next-day image view as the clicked view. The screen is reached through the runnable's field.
 */
package cache.wind.money.activities;

class NextDayClickListener implements rx.functions.Action1<Void> {
    final UpdateTotalValueNextDayRunnable nextDayRunnable;

    NextDayClickListener(UpdateTotalValueNextDayRunnable nextDayRunnable) {
        this.nextDayRunnable = nextDayRunnable;
    }

    @Override
    public void call(Void v) {
        nextDayRunnable.updateTotalAccountValueActivity.handleClick(
                nextDayRunnable.updateTotalAccountValueActivity.mNextDayImageView);
    }
}
