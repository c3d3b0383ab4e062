/*
 * When run, binds taps on the income activity's next-day image to a callback that holds this
 * runnable as its parent.
 */
package cache.wind.money.activities;

class EditIncomeNextDayRunnable implements Runnable {
    final EditIncomeActivity activity;

    EditIncomeNextDayRunnable(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindViewTaps(activity.mNextDayImageView, new EditIncomeNextDayCallback(this));
    }
}
