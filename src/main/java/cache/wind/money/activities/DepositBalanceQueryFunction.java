/*
 * Queries every balance that matches the DAO's start-balance condition, newest date first, with
 * the higher id first when dates are equal, so rows from the same day come back in a stable order.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class DepositBalanceQueryFunction implements rx.functions.Func1 {
    final EditDepositActivity activity;

    DepositBalanceQueryFunction(EditDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return queryBalances((BalanceDao) o);
    }

    public List queryBalances(BalanceDao dao) {
        de.greenrobot.dao.query.QueryBuilder builder = dao.queryBuilder();
        return builder.where(dao.startBalanceCondition(), new de.greenrobot.dao.query.WhereCondition[0]).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
