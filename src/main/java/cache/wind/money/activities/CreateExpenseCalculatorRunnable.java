/*
 * When run, passes the calculator image view and a new callback to bindViewClicks; the callback
 * reaches the activity through this runnable.
 */
package cache.wind.money.activities;

class CreateExpenseCalculatorRunnable implements Runnable
{
	final CreateExpenseActivity activity;

	CreateExpenseCalculatorRunnable(CreateExpenseActivity activity)
    {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.bindViewClicks(activity.mCalculatorImageView, new CreateExpenseCalculatorCallback(this));
	}
}
