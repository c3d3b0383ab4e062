/*
 * RxJava mapping step that takes a BalanceDao and returns how many balances match the DAO's
 * expense condition.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

class ExpenseCountQuery implements rx.functions.Func1<BalanceDao, Long> {
    final ExpensesFragment fragment;

    ExpenseCountQuery(final ExpensesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public Long call(final BalanceDao dao) {
        return dao
                .queryBuilder()
                .where(dao.expenseCondition())
                .count();
    }
}
