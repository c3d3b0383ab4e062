package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class DepositBalanceSavedCallback implements FileConsumer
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
	public void accept( Object o )
	{
		saveBalance( (Balance) o );
	}
}
