/*
 * When run, passes the next-day image view and a new callback that refers back to this runnable to
 * bindViewTaps.
 */
package cache.wind.money.activities;

class CreateExpenseNextDayRunnable implements Runnable
{
	final CreateExpenseActivity activity;

	CreateExpenseNextDayRunnable(CreateExpenseActivity activity)
    {
        this.activity = activity;
	}

	@Override
	public void run() {
		activity.bindViewTaps(activity.mNextDayImageView, new CreateExpenseNextDayCallback(this));
	}
}
