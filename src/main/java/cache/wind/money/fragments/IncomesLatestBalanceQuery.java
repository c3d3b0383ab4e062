/*
 * Loads all balances matching any of five conditions: income, deposit, withdrawal, transfer or
 * start balance. Results come newest first, with the higher id first on equal dates. list() runs
 * the query at once and returns every match.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.List;

class IncomesLatestBalanceQuery implements rx.functions.Func1 {
    final IncomesLatestTabFragment parent;
    IncomesLatestBalanceQuery(IncomesLatestTabFragment parent) { this.parent = parent; }
    @Override
    public java.lang.Object call(java.lang.Object dao) { return queryBalances((BalanceDao) dao); }

    public List<Balance> queryBalances(BalanceDao dao) {
        return dao.queryBuilder().whereOr(dao.incomeCondition(),
                dao.depositCondition(), dao.withdrawalCondition(),
                dao.transferCondition(), dao.startBalanceCondition()).orderDesc(BalanceDao.Properties.Date,
                BalanceDao.Properties.Id).list();
    }
}
