package cache.wind.money.activities;

class DepositDayCallback implements rx.functions.Action1
{
	final DepositActivity activity;
	
	DepositDayCallback( DepositActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void call( Object o )
	{
		animateDepositDay( (Void) o );
	}
	
	public void animateDepositDay(Void v)
	{
		activity.handleViewClick(activity.mDepositDayTextView);
	}
}
