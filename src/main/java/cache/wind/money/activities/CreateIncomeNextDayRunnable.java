/*
 * When run, passes the next-day image view and a new callback referring back to this runnable to
 * bindViewTaps.
 */
package cache.wind.money.activities;

class CreateIncomeNextDayRunnable implements Runnable
{
	final CreateIncomeActivity activity;

	CreateIncomeNextDayRunnable(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.bindViewTaps(activity.mNextDayImageView, new CreateIncomeNextDayCallback(this));
	}
}
