package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CurrencyExchangeHistoryActivity$$ViewBinder implements ViewBinder<CurrencyExchangeHistoryActivity> {

	@Override
	public void bind(final Finder finder, final CurrencyExchangeHistoryActivity target, Object source) {
		target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, 2131558838, "field 'mRecyclerView'"), 2131558838,
				"field 'mRecyclerView'");
	}

	@Override
	public void unbind(CurrencyExchangeHistoryActivity target) {
		target.mRecyclerView = null;
	}
}
