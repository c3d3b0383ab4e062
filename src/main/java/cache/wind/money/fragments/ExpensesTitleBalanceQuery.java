/*
 * Loads all balances that match the expense condition, newest date first, with descending id among
 * balances on the same date.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.List;

class ExpensesTitleBalanceQuery implements rx.functions.Func1<BalanceDao, List<Balance>> {

    final ExpensesTitleTabFragment fragment;

    ExpensesTitleBalanceQuery(final ExpensesTitleTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public List<Balance> call(final BalanceDao dao) {
        // The empty WhereCondition array fills the varargs of where, so only the expense condition
        // applies.
        return dao.queryBuilder()
                .where(dao.expenseCondition(),
                        new de.greenrobot.dao.query.WhereCondition[0])
                .orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id)
                .list();
    }
}
