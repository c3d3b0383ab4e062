package cache.wind.money.activities;

import c.c.b_2;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class ResetBalancesDeleteListener implements b_2 {

    final ResetBalancesActivity activity;
    final List balances;

    ResetBalancesDeleteListener(ResetBalancesActivity activity, List list) {
        this.activity = activity;
        this.balances = list;
    }

    public void deleteBalance(Balance balance) {
        DatabaseManager.execute(this.activity, Balance.class, new BalanceSaveFunction(this, balance), new BalanceRemoveCallback(this));
    }

    @Override
    public void a(Object o) {
        deleteBalance((Balance) o);
    }
}
