package cache.wind.money.activities;

class NextDayRunnable2 implements Runnable
{
	final EditExpenseActivity activity;

	NextDayRunnable2(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.bindViewTaps(activity.mNextDayImageView, new NextDayRefreshListener(this));
	}
}
