package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class QueryBalancesFunc implements ResultMapper {

    final BalanceListFragment2 fragment;

    QueryBalancesFunc(BalanceListFragment2 fragment) {

        this.fragment = fragment;
    }

    public List queryBalances(BalanceDao dao) {

        return dao.queryBuilder().whereOr(dao.queryNonZeroBoth(), dao.querySavingsPositiveExpenseSet(), dao.queryZeroBoth(), dao.queryNegativeSavings(), dao.queryFreezeSavings()).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }

    @Override
    public Object map(Object t) {

        return queryBalances((BalanceDao) t);
    }
}
