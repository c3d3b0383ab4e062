/*
 * First step of loading the balances screen. It receives the start balances, hides the
 * total-assets and non-investment sections when there are none, and then starts a
 * BalanceDateQuery. BalancesMergeCallback joins that query's result with the start list.
 */
package cache.wind.money.fragments;

import android.view.LayoutInflater;
import android.view.View;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class BalancesLoadCallback implements rx.functions.Action1 {

    final BalancesFragment fragment;

    BalancesLoadCallback(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(final Object data) {
        this.showBalances(((List)data));
    }

    public void showBalances(final List startBalances) {
        // The inflater is taken here and passed down the chain, so later steps can build rows
        // without going back to the activity.
        final LayoutInflater inflater = this.fragment.getActivity().getLayoutInflater();
        // The database load still runs on empty input. BalanceDateQuery then yields null, and
        // BalancesViewPopulator falls back to the prompt that asks the user to enable balances.
        if (startBalances == null || startBalances.isEmpty()) {
            fragment.mTotalAssetsLayout.setVisibility(View.GONE);
            fragment.mNonInvestmentListTitleItem.setVisibility(View.GONE);
            fragment.mNonInvestmentListLayout.setVisibility(View.GONE);
            fragment.mNonInvestmentTipsTextView.setVisibility(View.GONE);
        }
        DatabaseManager.loadEntities(this.fragment, Balance.class, new BalanceDateQuery(this, startBalances), new BalancesMergeCallback(this, startBalances, inflater));
    }
}
