package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.FileConsumer;

import java.util.List;

class BalancesLoadedCallback implements FileConsumer {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    BalancesLoadedCallback(ExpenseAccountCurrencyExchangeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        accept((List) o);
    }

    public void accept(List list) {
        this.activity.balances = list;
        DatabaseManager.loadEntities(this.activity, Balance.class, new MergedBalanceQuery(this, list), new BalanceMergeTask(this, list));
    }
}
