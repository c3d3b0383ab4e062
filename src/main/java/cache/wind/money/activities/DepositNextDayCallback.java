package cache.wind.money.activities;

class DepositNextDayCallback implements rx.functions.Action1
{
	final DepositNextDayRunnable parent;
	
	DepositNextDayCallback( DepositNextDayRunnable parent )
	{
		this.parent = parent;
	}

	@Override
	public void call( Object o )
	{
		animateNextDay( (Void) o );
	}
	
	public void animateNextDay( Void v )
	{
		parent.activity.handleViewClick(parent.activity.mNextDayImageView);
	}
}
