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
		animateCalculator((Void) o);
	}

	public void animateCalculator(Void aVoid) {
		parent.activity.handleClick(parent.activity.mCalculatorImageView);
	}
}
