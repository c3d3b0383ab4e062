package cache.wind.money.activities;

class EditExpenseDayCallback implements rx.functions.Action1
{
	final EditExpenseActivity activity;

	EditExpenseDayCallback(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		refresh((Void) o);
	}

	public void refresh(Void aVoid)
	{
		this.activity.handleClick(this.activity.mExpenseDayTextView);
	}
}
