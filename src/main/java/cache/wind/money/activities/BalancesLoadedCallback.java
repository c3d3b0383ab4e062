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

    public void call(List list) {
        this.activity.balances = list;
        DatabaseManager.loadEntities(this.activity, Balance.class, new MergedBalanceQuery(this, list), new BalanceMergeTask(this, list));
    }
}
