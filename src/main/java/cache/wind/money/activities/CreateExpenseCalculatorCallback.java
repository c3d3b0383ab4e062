/*
 * Forwards each emitted click to the activity's handleClick with the calculator image view,
 * reaching the activity through the runnable that created this callback.
 */
package cache.wind.money.activities;

class CreateExpenseCalculatorCallback implements rx.functions.Action1
{
	final CreateExpenseCalculatorRunnable parent;

	CreateExpenseCalculatorCallback(CreateExpenseCalculatorRunnable parent)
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
