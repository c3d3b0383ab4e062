/*
 * When run, binds clicks on the activity's calculator image to a callback that holds this runnable
 * as its parent.
 */
package cache.wind.money.activities;

class EditExpenseCalculatorRunnable implements Runnable
{
	final EditExpenseActivity activity;

	EditExpenseCalculatorRunnable(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.bindViewClicks(activity.mCalculatorImageView, new EditExpenseCalculatorCallback(this));
	}
}
