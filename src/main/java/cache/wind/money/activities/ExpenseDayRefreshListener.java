package cache.wind.money.activities;

class ExpenseDayRefreshListener implements c.c.b_2
{
	final EditExpenseActivity activity;

	ExpenseDayRefreshListener(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(Object o)
	{
		refresh((Void) o);
	}

	public void refresh(Void aVoid)
	{
		this.activity.handleClick(this.activity.mExpenseDayTextView);
	}
}
