/*
 * Handles the loaded outgoing exchange balances: with none, the list is cleared and the empty view
 * shown; otherwise a second load fetches the incoming balances.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class CurrencyExchangeHistoryLoadCallback implements rx.functions.Action1
{
	final CurrencyExchangeHistoryActivity activity;
	
	CurrencyExchangeHistoryLoadCallback( CurrencyExchangeHistoryActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void call( Object o )
	{
		onBalancesLoaded( (List) o );
	}
	
	public void onBalancesLoaded( List balances )
	{
		if ( balances == null || balances.isEmpty() )
		{
			activity.balanceAdapter.clear();
			activity.balanceAdapter.notifyDataSetChanged();
			
            activity.showEmptyView(true);
		} else {
            // The outgoing list travels inside the result callback, so both lists reach the
            // adapter together.
            DatabaseManager.loadEntities( activity, Balance.class, new CurrencyExchangeHistoryQuery( this ),
					new CurrencyExchangeHistoryResultCallback( this , balances ) );
		}
	}
}
