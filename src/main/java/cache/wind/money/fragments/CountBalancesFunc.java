package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

class CountBalancesFunc implements rx.functions.Func1 {

    final IncomesFragment fragment;

    CountBalancesFunc(IncomesFragment fragment) {

        this.fragment = fragment;
    }

    public Long countBalances(BalanceDao dao) {


        return dao.queryBuilder().whereOr(dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.startBalanceCondition()).count();
    }

    @Override
    public Object call(Object t) {

        return countBalances((BalanceDao) t);
    }
}
