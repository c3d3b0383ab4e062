package cache.wind.money.activities;

class CreateExpenseCalculatorCallback implements c.c.b_2
{
	final CreateExpenseCalculatorRunnable parent;

	CreateExpenseCalculatorCallback(CreateExpenseCalculatorRunnable parent)
    {
		this.parent = parent;
	}

	@Override
	public void a(Object o) {
		animateCalculator((Void) o);
	}

	public void animateCalculator(Void aVoid) {
		parent.activity.onViewClicked(parent.activity.mCalculatorImageView);
	}
}
