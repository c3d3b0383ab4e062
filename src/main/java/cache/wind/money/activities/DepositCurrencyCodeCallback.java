package cache.wind.money.activities;

class DepositCurrencyCodeCallback implements c.c.b_2
{
	final DepositActivity activity;
	
	DepositCurrencyCodeCallback( DepositActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void a( Object o )
	{
		animateCurrencyCode( (Void) o );
	}
	
	public void animateCurrencyCode( Void v )
	{
		activity.handleViewClick( activity.mCurrencyCodeTextView );
	}
}
