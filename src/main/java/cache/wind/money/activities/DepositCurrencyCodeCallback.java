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
		animateCurrencyCode( (Void) o );
	}
	
	public void animateCurrencyCode( Void v )
	{
		activity.handleViewClick( activity.mCurrencyCodeTextView );
	}
}
