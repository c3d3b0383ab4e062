package cache.wind.money.activities;

class CreateIncomeCalculatorCallback implements c.c.b_2
{
	final CreateIncomeCalculatorRunnable parent;

	CreateIncomeCalculatorCallback(CreateIncomeCalculatorRunnable parent)
    {
		this.parent = parent;
	}

	@Override
	public void a(Object o) {
		animateCalculator((Void) o);
	}

	public void animateCalculator(Void aVoid) {
		parent.activity.onViewClick(parent.activity.mCalculatorImageView);
	}
}
