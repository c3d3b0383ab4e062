/*
 * Forwards a calculator click, reached through the enclosing runnable's activity, to the expense
 * activity's shared click handler with the calculator image view as the source.
 */
package cache.wind.money.activities;

class EditExpenseCalculatorCallback implements rx.functions.Action1
{
	final EditExpenseCalculatorRunnable parent;

	EditExpenseCalculatorCallback(EditExpenseCalculatorRunnable parent)
	{
		this.parent = parent;
	}

	@Override
	public void call(Object o)
	{
		onCalculatorClicked((Void) o);
	}

	public void onCalculatorClicked(Void aVoid)
	{
		this.parent.activity.handleClick(this.parent.activity.mCalculatorImageView);
	}
}
