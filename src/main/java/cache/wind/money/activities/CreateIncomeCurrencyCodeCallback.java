/*
 * Casts each emitted event to Void and forwards it to the activity's handleClick as a click on the
 * currency code text view.
 */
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
		onCurrencyCodeClicked((Void) o);
	}

	public void onCurrencyCodeClicked(Void aVoid) {
		activity.handleClick(activity.mCurrencyCodeTextView);
	}
}
