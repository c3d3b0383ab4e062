package cache.wind.money.activities;

class CreateExpenseCurrencyCodeCallback implements rx.functions.Action1
{
	final CreateExpenseActivity activity;

	CreateExpenseCurrencyCodeCallback(CreateExpenseActivity activity)
    {
		this.activity = activity;
	}

	@Override
	public void call(Object o) {
		animateCurrencyCode((Void) o);
	}

	public void animateCurrencyCode(Void aVoid) {
		activity.handleClick(activity.mCurrencyCodeTextView);
	}
}
