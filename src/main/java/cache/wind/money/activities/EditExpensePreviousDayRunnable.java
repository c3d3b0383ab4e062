/*
 * When run, binds taps on the activity's previous-day image to a callback that holds this runnable
 * as its parent.
 */
package cache.wind.money.activities;

class EditExpensePreviousDayRunnable implements Runnable
{
	final EditExpenseActivity activity;

	EditExpensePreviousDayRunnable(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.bindViewTaps(activity.mPreviousDayImageView, new EditExpensePreviousDayCallback(this));
	}
}
