/*
 * Receives each Balance emitted by the save action and starts a DatabaseManager load for it.
 * BalanceSaveFunction gets that balance, and BalanceRemoveCallback handles the result. The
 * activity and the full balances list are kept here for those two helpers to use.
 */
package cache.wind.money.activities;

import rx.functions.Action1;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class ResetBalancesSaveListener implements Action1 {

    final ResetBalancesActivity activity;
    final List balances;

    ResetBalancesSaveListener(ResetBalancesActivity activity, List balances) {
        this.activity = activity;
        this.balances = balances;
    }

    public void saveBalance(Balance balance) {
        DatabaseManager.loadEntities(this.activity, Balance.class, new BalanceSaveFunction(this, balance), new BalanceRemoveCallback(this));
    }

    @Override
    public void call(Object o) {
        // The raw Object is cast to Balance; a value of any other type throws ClassCastException.
        saveBalance((Balance) o);
    }
}
