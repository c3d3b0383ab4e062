/*
 * Fills the history list once both sides are loaded, holding the outgoing balances and receiving
 * the incoming ones, then handing both to the adapter.
 */
package cache.wind.money.activities;

import java.util.List;

class CurrencyExchangeHistoryResultCallback implements rx.functions.Action1
{
	final CurrencyExchangeHistoryLoadCallback parent;
	final List outgoingBalances;
	
	CurrencyExchangeHistoryResultCallback( CurrencyExchangeHistoryLoadCallback parent , List outgoingBalances )
	{
		this.parent = parent;
		this.outgoingBalances = outgoingBalances;
	}

	@Override
	public void call( Object o ) {
		onHistoryLoaded( (List) o );
	}

	public void onHistoryLoaded( List incomingBalances ) {
		// The adapter is cleared before either branch runs, so no stale rows remain.
		parent.activity.balanceAdapter.clear();
		parent.activity.balanceAdapter.notifyDataSetChanged();
		
		// Only the incoming list decides emptiness here; the load callback already checked that
		// the outgoing list is non-empty.
		if ( incomingBalances == null || incomingBalances.isEmpty() )
			parent.activity.showEmptyView(true);
        else {
			parent.activity.showEmptyView(false);
			parent.activity.balanceAdapter.setData( outgoingBalances , incomingBalances );
            parent.activity.balanceAdapter.notifyDataSetChanged();
		}
	}
}
