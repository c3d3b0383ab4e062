/*
 * Receives the summarized balances and starts a second database load for the investment accounts.
 * BalancesViewPopulator then renders both, keeping the summarized list passed to it here.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class InvestmentAccountsLoadCallback implements rx.functions.Action1 {

    final BalancesMergeCallback owner;

    InvestmentAccountsLoadCallback(final BalancesMergeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void call(final Object value) {
        this.queryAndRender(((List)value));
    }

    public void queryAndRender(final List balances) {
        DatabaseManager.loadEntities(this.owner.owner.fragment, Balance.class, new InvestmentAccountQuery(this), new BalancesViewPopulator(this, balances));
    }
}
