package cache.wind.money.activities;

class CalculatorClickRunnable implements Runnable
{
	final EditExpenseActivity activity;

	CalculatorClickRunnable(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.bindViewClicks(activity.mCalculatorImageView, new CalculatorRefreshListener(this));
	}
}
