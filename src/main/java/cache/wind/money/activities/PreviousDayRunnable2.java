package cache.wind.money.activities;

class PreviousDayRunnable2 implements Runnable
{
	final EditExpenseActivity activity;

	PreviousDayRunnable2(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.bindViewTaps(activity.mPreviousDayImageView, new PreviousDayRefreshListener(this));
	}
}
