package cache.wind.money.activities;

class DepositNextDayCallback implements c.c.b_2
{
	final DepositNextDayRunnable parent;
	
	DepositNextDayCallback( DepositNextDayRunnable parent )
	{
		this.parent = parent;
	}

	@Override
	public void a( Object o )
	{
		animateNextDay( (Void) o );
	}
	
	public void animateNextDay( Void v )
	{
		parent.activity.handleViewClick(parent.activity.mNextDayImageView);
	}
}
