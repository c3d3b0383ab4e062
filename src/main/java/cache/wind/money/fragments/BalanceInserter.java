package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class BalanceInserter implements rx.functions.Func1<BalanceDao, Balance> {

    final BalancesFragment fragment;
    final Balance balance;

    BalanceInserter(BalancesFragment fragment, Balance balance) {
        this.fragment = fragment;
        this.balance = balance;
    }

    @Override
    public Balance call(BalanceDao dao) {
        dao.delete(balance);
        return balance;
    }
}
