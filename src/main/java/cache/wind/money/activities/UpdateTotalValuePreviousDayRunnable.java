/*
 * When run, binds taps on the update-total screen's previous-day chevron to a
 * PreviousDayClickListener that holds this runnable and, through its field, the activity.
 */
package cache.wind.money.activities;

class UpdateTotalValuePreviousDayRunnable implements Runnable {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateTotalValuePreviousDayRunnable(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void run() {
        updateTotalAccountValueActivity.bindViewTaps(
                updateTotalAccountValueActivity.mPreviousDayImageView,
                new PreviousDayClickListener(this));
    }
}
