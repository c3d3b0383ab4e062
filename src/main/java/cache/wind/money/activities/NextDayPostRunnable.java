/*
 * When run, binds taps on the activity's next-day image to a new click action that holds this
 * runnable.
 */
package cache.wind.money.activities;

class NextDayPostRunnable implements Runnable {

    final WithdrawalActivity activity;

    NextDayPostRunnable(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindViewTaps(activity.mNextDayImageView, new NextDayClickAction(this));
    }
}
