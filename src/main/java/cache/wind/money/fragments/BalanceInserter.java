package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class BalanceInserter implements ResultMapper<BalanceDao, Balance> {

    final BalancesFragment fragment;
    final Balance balance;

    BalanceInserter(BalancesFragment fragment, Balance balance) {
        this.fragment = fragment;
        this.balance = balance;
    }

    @Override
    public Balance map(BalanceDao dao) {
        dao.delete(balance);
        return balance;
    }
}
