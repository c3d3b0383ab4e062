/*
 * When run, passes the calculator image view and a new callback to bindViewClicks; the callback
 * reaches the activity through this runnable.
 */
package cache.wind.money.activities;

class CreateIncomeCalculatorRunnable implements Runnable
{
	final CreateIncomeActivity activity;

	CreateIncomeCalculatorRunnable(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.bindViewClicks( activity.mCalculatorImageView , new CreateIncomeCalculatorCallback( this ) );
	}
}
