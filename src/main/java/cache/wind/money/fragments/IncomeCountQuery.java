/*
 * Counts the balances that match any of the dao's income, deposit, withdrawal, transfer or
 * start-balance conditions, for use as an Rx Func1 over an untyped BalanceDao.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

class IncomeCountQuery implements rx.functions.Func1 {

    final IncomesFragment fragment;

    IncomeCountQuery(IncomesFragment fragment) {

        this.fragment = fragment;
    }

    public Long countBalances(BalanceDao dao) {


        // whereOr joins the five conditions, so a row is counted once even if it meets several of
        // them.
        return dao.queryBuilder().whereOr(dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.startBalanceCondition()).count();
    }

    @Override
    public Object call(Object o) {

        return countBalances((BalanceDao) o);
    }
}
