/*
 * Click action that calls the update-value screen's shared click handler with that screen's
 * previous-day image view as the clicked view. The screen is reached through the runnable's field.
 */
package cache.wind.money.activities;

class PreviousDayClickListener implements rx.functions.Action1<Void> {
    final UpdateTotalValuePreviousDayRunnable previousDayRunnable;

    PreviousDayClickListener(UpdateTotalValuePreviousDayRunnable previousDayRunnable) {
        this.previousDayRunnable = previousDayRunnable;
    }

    @Override
    public void call(Void v) {
        previousDayRunnable.updateTotalAccountValueActivity.handleClick(
                previousDayRunnable.updateTotalAccountValueActivity.mPreviousDayImageView
        );
    }
}
