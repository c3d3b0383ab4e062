package cache.wind.money.activities;

class DepositPreviousDayCallback implements rx.functions.Action1
{
	final DepositPreviousDayRunnable parent;
	
	DepositPreviousDayCallback( DepositPreviousDayRunnable parent )
	{
		this.parent = parent;
	}

	@Override
	public void call( Object o )
	{
		animatePreviousDay( (Void) o );
	}
	
	public void animatePreviousDay( Void v )
	{
		parent.activity.handleViewClick( parent.activity.mPreviousDayImageView );
	}
}
