package cache.wind.money.activities;

class CalculatorRefreshListener implements c.c.b_2
{
	final CalculatorClickRunnable parent;

	CalculatorRefreshListener(CalculatorClickRunnable parent)
	{
		this.parent = parent;
	}

	@Override
	public void a(Object o)
	{
		refresh((Void) o);
	}

	public void refresh(Void aVoid)
	{
		this.parent.activity.handleClick(this.parent.activity.mCalculatorImageView);
	}
}
