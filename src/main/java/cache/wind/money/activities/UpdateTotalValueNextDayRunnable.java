/*
 * When run, binds taps on the update-total screen's next-day chevron to a NextDayClickListener
 * that holds this runnable and, through its field, the activity.
 */
package cache.wind.money.activities;

class UpdateTotalValueNextDayRunnable implements Runnable {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateTotalValueNextDayRunnable(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void run() {
        updateTotalAccountValueActivity.bindViewTaps(
                updateTotalAccountValueActivity.mNextDayImageView,
                new NextDayClickListener(this));
    }
}
