package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class BalanceIdsLoadCallback implements rx.functions.Action1 {

    final BalancesMergeCallback owner;

    BalanceIdsLoadCallback(final BalancesMergeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void call(final Object value) {
        this.queryAndRender(((List)value));
    }

    public void queryAndRender(final List balances) {
        DatabaseManager.loadEntities(this.owner.owner.fragment, Balance.class, new BalanceIdQuery(this), new BalancesViewPopulator(this, balances));
    }
}
