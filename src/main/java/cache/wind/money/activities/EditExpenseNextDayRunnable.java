/*
 * When run, binds taps on the activity's next-day image to a callback that holds this runnable as
 * its parent.
 */
package cache.wind.money.activities;

class EditExpenseNextDayRunnable implements Runnable
{
	final EditExpenseActivity activity;

	EditExpenseNextDayRunnable(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.bindViewTaps(activity.mNextDayImageView, new EditExpenseNextDayCallback(this));
	}
}
