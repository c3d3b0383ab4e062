/*
 * Loads every balance that matches the DAO's start-balance condition for the currency exchange
 * edit screen, ordered by date with the newest first and ties broken by descending id.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class BalanceLoadQuery implements rx.functions.Func1 {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    BalanceLoadQuery(ExpenseAccountCurrencyExchangeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return call((BalanceDao) o);
    }

    public List call(BalanceDao dao) {
        // The empty WhereCondition array adds no conditions beyond the start-balance one.
        return dao.queryBuilder().where(dao.startBalanceCondition(), new de.greenrobot.dao.query.WhereCondition[0])
                .orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
