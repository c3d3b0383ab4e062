/*
 * Once the deposit is inserted, posts the new balance on the event bus and leaves the screen
 * through onBackPressed; a null result does neither.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class DepositBalanceSavedCallback implements rx.functions.Action1
{
	final DepositActivity activity;
	
	DepositBalanceSavedCallback( DepositActivity activity )
	{
		this.activity = activity;
	}
	
	public void onDepositSaved( Balance entry )
	{
		if (entry != null) {
			EventBusProvider.getEventBus().post(entry);
			activity.onBackPressed();
		}
	}

	@Override
	public void call( Object o )
	{
		onDepositSaved( (Balance) o );
	}
}
