package cache.wind.money.activities;

class EditExpenseCurrencyCodeCallback implements rx.functions.Action1
{
	final EditExpenseActivity activity;

	EditExpenseCurrencyCodeCallback(EditExpenseActivity activity)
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
		this.activity.handleClick(this.activity.mCurrencyCodeTextView);
	}
}
