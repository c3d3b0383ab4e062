/*
 * Deletes the given balance through the DAO it is handed, then returns the same object so later Rx
 * steps can still use it.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class BalanceDeleter implements rx.functions.Func1<BalanceDao, Balance> {

    final BalancesFragment fragment;
    final Balance balance;

    BalanceDeleter(BalancesFragment fragment, Balance balance) {
        this.fragment = fragment;
        this.balance = balance;
    }

    @Override
    public Balance call(BalanceDao dao) {
        dao.delete(balance);
        return balance;
    }
}
