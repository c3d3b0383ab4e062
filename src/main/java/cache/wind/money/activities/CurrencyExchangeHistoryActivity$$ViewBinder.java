/*
 * Binds the single RecyclerView of CurrencyExchangeHistoryActivity by its layout id, failing if it
 * is missing or not a RecyclerView; unbind clears that field again.
 */
package cache.wind.money.activities;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class CurrencyExchangeHistoryActivity$$ViewBinder implements ViewBinder<CurrencyExchangeHistoryActivity> {

	@Override
	public void bind(final Finder finder, final CurrencyExchangeHistoryActivity target, Object source) {
		target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view,
				"field 'mRecyclerView'");
	}

	@Override
	public void unbind(CurrencyExchangeHistoryActivity target) {
		target.mRecyclerView = null;
	}
}
