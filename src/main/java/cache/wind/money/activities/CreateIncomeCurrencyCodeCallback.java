package cache.wind.money.activities;

class CreateIncomeCurrencyCodeCallback implements c.c.b_2
{
	final CreateIncomeActivity activity;

	CreateIncomeCurrencyCodeCallback(CreateIncomeActivity activity)
    {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
		animateCurrencyCode((Void) o);
	}

	public void animateCurrencyCode(Void aVoid) {
		activity.onViewClick(activity.mCurrencyCodeTextView);
	}
}
