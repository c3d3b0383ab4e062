/*
 * Fetches expense balances matching the DAO's expenseCondition for ExpensesLatestTabFragment. The
 * query runs on the calling thread when list() is invoked.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class ExpensesLatestBalanceQuery implements rx.functions.Func1 {
    final ExpensesLatestTabFragment owner;

    ExpensesLatestBalanceQuery(ExpensesLatestTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return queryBalances((BalanceDao) o);
    }

    /**
     * 按照时间排序
     */
    public List queryBalances(BalanceDao balanceDao) {
        // Equal dates fall back to descending id, so rows with the same date keep a stable order.
        return balanceDao.queryBuilder().where(balanceDao.expenseCondition())
                .orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
