/*
 * Receives the loaded start balances and keeps them on the activity, then starts a second balance
 * load. BalanceGroupQueryFunction finds the related rows and MergedBalanceConsumer combines them
 * with this same list.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class DepositBalanceListConsumer implements rx.functions.Action1 {
    final EditDepositActivity activity;

    DepositBalanceListConsumer(EditDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onBalancesLoaded((List) o);
    }

    public void onBalancesLoaded(List records) {
        this.activity.records = records;
        DatabaseManager.loadEntities(this.activity, Balance.class, new BalanceGroupQueryFunction(this, records), new MergedBalanceConsumer(this, records));
    }
}
