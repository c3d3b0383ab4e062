package cache.wind.money.activities;

class DepositDayCallback implements c.c.b_2
{
	final DepositActivity activity;
	
	DepositDayCallback( DepositActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void a( Object o )
	{
		animateDepositDay( (Void) o );
	}
	
	public void animateDepositDay(Void v)
	{
		activity.handleViewClick(activity.mDepositDayTextView);
	}
}
