package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

/**
 * Queries, through the DAO's query builder, every balance matching any of the income, deposit,
 * withdrawal, transfer or start-balance conditions, sorted newest date first and, for equal dates,
 * by descending id.
 */
class IncomesTitleBalanceQuery implements rx.functions.Func1 {

    final IncomesTitleTabFragment fragment;

    IncomesTitleBalanceQuery(IncomesTitleTabFragment fragment) {

        this.fragment = fragment;
    }

    public List queryBalances(BalanceDao dao) {

        return dao.queryBuilder().whereOr(dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.startBalanceCondition()).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }

    @Override
    public Object call(Object o) {

        return queryBalances((BalanceDao) o);
    }
}
