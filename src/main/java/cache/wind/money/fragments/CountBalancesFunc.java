package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

class CountBalancesFunc implements rx.functions.Func1 {

    final IncomesFragment fragment;

    CountBalancesFunc(IncomesFragment fragment) {

        this.fragment = fragment;
    }

    public Long countBalances(BalanceDao dao) {


        return dao.queryBuilder().whereOr(dao.queryNonZeroBoth(), dao.querySavingsPositiveExpenseSet(), dao.queryZeroBoth(), dao.queryNegativeSavings(), dao.queryFreezeSavings()).count();
    }

    @Override
    public Object call(Object o) {

        return countBalances((BalanceDao) o);
    }
}
