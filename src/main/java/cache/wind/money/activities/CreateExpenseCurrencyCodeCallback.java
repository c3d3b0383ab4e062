package cache.wind.money.activities;

class CreateExpenseCurrencyCodeCallback implements c.c.b_2
{
	final CreateExpenseActivity activity;

	CreateExpenseCurrencyCodeCallback(CreateExpenseActivity activity)
    {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
		animateCurrencyCode((Void) o);
	}

	public void animateCurrencyCode(Void aVoid) {
		activity.onViewClicked(activity.mCurrencyCodeTextView);
	}
}
