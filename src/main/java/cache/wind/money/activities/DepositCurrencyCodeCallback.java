/*
 * Casts each emitted event to Void and forwards it to handleClick as a click on the currency code
 * text view.
 */
package cache.wind.money.activities;

class DepositCurrencyCodeCallback implements rx.functions.Action1
{
	final DepositActivity activity;
	
	DepositCurrencyCodeCallback( DepositActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void call( Object o )
	{
		onCurrencyCodeClicked( (Void) o );
	}
	
	public void onCurrencyCodeClicked( Void v )
	{
		activity.handleClick( activity.mCurrencyCodeTextView );
	}
}
