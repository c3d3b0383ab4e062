package cache.wind.money.activities;

class DepositPreviousDayCallback implements c.c.b_2
{
	final DepositPreviousDayRunnable parent;
	
	DepositPreviousDayCallback( DepositPreviousDayRunnable parent )
	{
		this.parent = parent;
	}

	@Override
	public void a( Object o )
	{
		animatePreviousDay( (Void) o );
	}
	
	public void animatePreviousDay( Void v )
	{
		parent.activity.handleViewClick( parent.activity.mPreviousDayImageView );
	}
}
