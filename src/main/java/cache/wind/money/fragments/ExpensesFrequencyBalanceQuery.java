/*
 * Queries expense balances matching the DAO's expenseCondition. Results come newest date first,
 * with equal dates ordered by descending id.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class ExpensesFrequencyBalanceQuery implements rx.functions.Func1 {
    final ExpensesFrequencyTabFragment owner;

    ExpensesFrequencyBalanceQuery(ExpensesFrequencyTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return queryBalances((BalanceDao) o);
    }

    public List queryBalances(BalanceDao dao) {
        // The query runs when list() is called, on whatever thread calls this.
        return dao.queryBuilder()
                .where(dao.expenseCondition())
                .orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id)
                .list();
    }
}
