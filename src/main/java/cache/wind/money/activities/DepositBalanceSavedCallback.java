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
	
	public void saveBalance( Balance entry )
	{
		if (entry != null) {
			EventBusProvider.getEventBus().post(entry);
			activity.onBackPressed();
		}
	}

	@Override
	public void call( Object o )
	{
		saveBalance( (Balance) o );
	}
}
