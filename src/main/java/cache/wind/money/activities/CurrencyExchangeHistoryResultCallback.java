package cache.wind.money.activities;

import java.util.List;

class CurrencyExchangeHistoryResultCallback implements rx.functions.Action1
{
	final CurrencyExchangeHistoryLoadCallback parent;
	final List tags;
	
	CurrencyExchangeHistoryResultCallback( CurrencyExchangeHistoryLoadCallback callback , List tags )
	{
		this.parent = callback;
		this.tags = tags;
	}

	@Override
	public void call( Object o ) {
		onHistoryLoaded( (List) o );
	}

	public void onHistoryLoaded( List events ) {
		parent.activity.balanceAdapter.clear();
		parent.activity.balanceAdapter.notifyDataSetChanged();
		
		if ( events == null || events.isEmpty() )
			parent.activity.showEmptyView(true);
        else {
			parent.activity.showEmptyView(false);
			parent.activity.balanceAdapter.setData( tags , events );
            parent.activity.balanceAdapter.notifyDataSetChanged();
		}
	}
}
