/*
 * Loads the balances that match any of the income, deposit, withdrawal, transfer or start-balance
 * conditions, newest date first, with descending id among balances on the same date.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class IncomesFrequencyBalanceQuery
    implements rx.functions.Func1 {
    final IncomesFrequencyTabFragment fragment;

    IncomesFrequencyBalanceQuery(IncomesFrequencyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o)
    {
        return queryBalances((BalanceDao)o);
    }

    public List queryBalances(BalanceDao dao)
    {
        // whereOr takes two conditions plus a varargs array, so the last three go in the array and
        // all five are ORed together.
        return dao.queryBuilder().whereOr(dao.incomeCondition(), dao.depositCondition(), new de.greenrobot.dao.query.WhereCondition[] {
            dao.withdrawalCondition(), dao.transferCondition(), dao.startBalanceCondition()
        }).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
