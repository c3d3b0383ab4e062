/*
 * Forwards each emitted tap to handleClick with the previous-day image view, reaching the activity
 * through its creating runnable.
 */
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
		onPreviousDayClicked( (Void) o );
	}
	
	public void onPreviousDayClicked( Void v )
	{
		parent.activity.handleClick( parent.activity.mPreviousDayImageView );
	}
}
