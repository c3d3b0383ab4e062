/*
 * Receives the first batch of balances and stores it on the activity as existingBalances. It then
 * starts a second entity load, whose query function and merge callback both receive this batch, so
 * the merge step can later combine the two lists.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class LoadBalancesCallback implements rx.functions.Action1<List<Balance>> {
    final SavingsAccountCurrencyExchangeEditActivity activity;

    LoadBalancesCallback(final SavingsAccountCurrencyExchangeEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final List<Balance> balances){
        this.activity.existingBalances = balances;

        DatabaseManager.loadEntities(
                activity,
                Balance.class,
                new SavingsExchangeEditBalanceQueryFunction(this, balances),
                new MergeBalancesCallback(this, balances)
        );
    }
}
