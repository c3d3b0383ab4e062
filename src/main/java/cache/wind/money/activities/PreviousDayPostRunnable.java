/*
 * When run, binds taps on the activity's previous-day image to a new click action that keeps a
 * reference to this runnable.
 */
package cache.wind.money.activities;

class PreviousDayPostRunnable implements Runnable {

    final WithdrawalActivity activity;

    PreviousDayPostRunnable(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindViewTaps(activity.mPreviousDayImageView, new PreviousDayClickAction(this));
    }
}
