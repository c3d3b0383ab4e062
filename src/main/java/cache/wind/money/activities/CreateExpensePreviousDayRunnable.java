/*
 * When run, passes the previous-day image view and a new callback that refers back to this
 * runnable to bindViewTaps.
 */
package cache.wind.money.activities;

class CreateExpensePreviousDayRunnable implements Runnable {
	final CreateExpenseActivity activity;

	CreateExpensePreviousDayRunnable(CreateExpenseActivity activity)
    {
        this.activity = activity;
	}

	@Override
	public void run() {
		activity.bindViewTaps(activity.mPreviousDayImageView, new CreateExpensePreviousDayCallback(this));
	}
}
