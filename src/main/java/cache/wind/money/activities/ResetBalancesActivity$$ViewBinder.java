/*
 * Wires the reset screen's six view fields to views from the given source, and unbind clears all
 * six again. Each required lookup fails with a message naming the field when the id is missing.
 */
package cache.wind.money.activities;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class ResetBalancesActivity$$ViewBinder implements ViewBinder<ResetBalancesActivity> {
	@Override
	public void bind(Finder finder, ResetBalancesActivity target, Object source) {
		// The item view is kept as a plain View, so it is assigned without castView.
		target.mResetBalancesItemView = finder.findRequiredView(source, R.id.reset_balances_item_view, "field 'mResetBalancesItemView'");
		target.mTips1TextView = finder.castView(finder.findRequiredView(source, R.id.tips_1_text_view, "field 'mTips1TextView'"), R.id.tips_1_text_view, "field 'mTips1TextView'");
		target.mTips2TextView = finder.castView(finder.findRequiredView(source, R.id.tips_2_text_view, "field 'mTips2TextView'"), R.id.tips_2_text_view, "field 'mTips2TextView'");
		target.mTips3TextView = finder.castView(finder.findRequiredView(source, R.id.tips_3_text_view, "field 'mTips3TextView'"), R.id.tips_3_text_view, "field 'mTips3TextView'");
		target.mCurrenciesLayout = finder.castView(finder.findRequiredView(source, R.id.reset_balances_currencies_layout, "field 'mCurrenciesLayout'"), R.id.reset_balances_currencies_layout, "field 'mCurrenciesLayout'");
		target.mAddNewCurrencyTextView = finder.castView(finder.findRequiredView(source, R.id.add_new_currency_text_view, "field 'mAddNewCurrencyTextView'"), R.id.add_new_currency_text_view, "field 'mAddNewCurrencyTextView'");
	}

	/**
	 * Sets every bound field back to null, so no view from the old layout stays reachable through
	 * the activity.
	 */
	@Override
	public void unbind(ResetBalancesActivity target) {
		target.mResetBalancesItemView = null;
		target.mTips1TextView = null;
		target.mTips2TextView = null;
		target.mTips3TextView = null;
		target.mCurrenciesLayout = null;
		target.mAddNewCurrencyTextView = null;
	}
}
