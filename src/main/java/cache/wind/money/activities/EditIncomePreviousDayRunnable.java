/*
 * When run, binds taps on the income activity's previous-day image to a callback that holds this
 * runnable as its parent.
 */
package cache.wind.money.activities;

class EditIncomePreviousDayRunnable implements Runnable {
    final EditIncomeActivity activity;

    EditIncomePreviousDayRunnable(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindViewTaps(activity.mPreviousDayImageView, new EditIncomePreviousDayCallback(this));
    }
}
