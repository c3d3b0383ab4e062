/*
 * Forwards each emitted tap to handleClick with the next-day image view, reaching the activity
 * through its creating runnable.
 */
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
		onNextDayClicked( (Void) o );
	}
	
	public void onNextDayClicked( Void v )
	{
		parent.activity.handleClick(parent.activity.mNextDayImageView);
	}
}
