/*
 * Queries every balance matching the income, deposit, withdrawal, transfer or start-balance
 * conditions, newest date first and higher id first on ties.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class IncomesMonthlyBalanceQuery
    implements rx.functions.Func1
{

    public List queryBalances(BalanceDao dao)
    {
        // The last three conditions go in the explicit varargs array of greenDAO's whereOr, which
        // ORs them with the first two.
        return dao.queryBuilder().whereOr(dao.incomeCondition(), dao.depositCondition(), new de.greenrobot.dao.query.WhereCondition[] {
            dao.withdrawalCondition(), dao.transferCondition(), dao.startBalanceCondition()
        }).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }

    @Override
    public Object call(Object o)
    {
        return queryBalances((BalanceDao)o);
    }

    IncomesMonthlyBalanceQuery(IncomesMonthlyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    final IncomesMonthlyTabFragment fragment;
}
