package cache.wind.money.activities;

class CreateIncomeCurrencyCodeCallback implements rx.functions.Action1
{
	final CreateIncomeActivity activity;

	CreateIncomeCurrencyCodeCallback(CreateIncomeActivity activity)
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
