/*
 * Turns each emitted event into a handleClick call on the activity, passing its deposit day text
 * view.
 */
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
		onDepositDayClicked( (Void) o );
	}
	
	public void onDepositDayClicked(Void v)
	{
		activity.handleClick(activity.mDepositDayTextView);
	}
}
