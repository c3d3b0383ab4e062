package cache.wind.money.activities;

class CalculatorRefreshListener implements rx.functions.Action1
{
	final CalculatorClickRunnable parent;

	CalculatorRefreshListener(CalculatorClickRunnable parent)
	{
		this.parent = parent;
	}

	@Override
	public void call(Object o)
	{
		refresh((Void) o);
	}

	public void refresh(Void aVoid)
	{
		this.parent.activity.handleClick(this.parent.activity.mCalculatorImageView);
	}
}
