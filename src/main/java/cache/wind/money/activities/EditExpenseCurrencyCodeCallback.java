/*
 * Forwards a click on the currency code view to the expense activity's shared click handler,
 * passing that view as the clicked control.
 */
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
		onCurrencyCodeClicked((Void) o);
	}

	public void onCurrencyCodeClicked(Void aVoid)
	{
		this.activity.handleClick(this.activity.mCurrencyCodeTextView);
	}
}
