/*
 * Stores the loaded start balances on the activity, then starts a second load. In that load,
 * MergedBalanceQuery uses these balances to select related records, and BalanceMergeTask combines
 * both lists once the query returns.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class BalancesLoadedCallback implements rx.functions.Action1 {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    BalancesLoadedCallback(ExpenseAccountCurrencyExchangeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        call((List) o);
    }

    public void call(List balances) {
        this.activity.balances = balances;
        DatabaseManager.loadEntities(this.activity, Balance.class, new MergedBalanceQuery(this, balances), new BalanceMergeTask(this, balances));
    }
}
