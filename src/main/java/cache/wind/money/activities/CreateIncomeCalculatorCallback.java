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
		animateCalculator((Void) o);
	}

	public void animateCalculator(Void aVoid) {
		parent.activity.handleClick(parent.activity.mCalculatorImageView);
	}
}
