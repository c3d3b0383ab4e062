package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class QueryBalancesFunc implements rx.functions.Func1 {

    final BalanceListFragment2 fragment;

    QueryBalancesFunc(BalanceListFragment2 fragment) {

        this.fragment = fragment;
    }

    public List queryBalances(BalanceDao dao) {

        return dao.queryBuilder().whereOr(dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.startBalanceCondition()).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }

    @Override
    public Object call(Object t) {

        return queryBalances((BalanceDao) t);
    }
}
