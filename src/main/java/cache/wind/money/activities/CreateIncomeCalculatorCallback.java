/*
 * Forwards each emitted click to handleClick with the calculator image view, reaching the activity
 * through the runnable that created this callback.
 */
package cache.wind.money.activities;

class CreateIncomeCalculatorCallback implements rx.functions.Action1
{
	final CreateIncomeCalculatorRunnable parent;

	CreateIncomeCalculatorCallback(CreateIncomeCalculatorRunnable parent)
    {
		this.parent = parent;
	}

	@Override
	public void call(Object o) {
		onCalculatorClicked((Void) o);
	}

	public void onCalculatorClicked(Void aVoid) {
		parent.activity.handleClick(parent.activity.mCalculatorImageView);
	}
}
