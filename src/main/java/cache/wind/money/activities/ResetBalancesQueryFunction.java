/*
 * Query used when loading balances for the reset screen: given a BalanceDao, it returns the
 * balances matching dao.startBalanceCondition(), oldest date first.
 */
package cache.wind.money.activities;

import de.greenrobot.dao.query.WhereCondition;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class ResetBalancesQueryFunction implements rx.functions.Func1 {

    final ResetBalancesActivity activity;

    ResetBalancesQueryFunction(ResetBalancesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return queryBalances((BalanceDao) o);
    }

    public List queryBalances(BalanceDao dao) {
        // No extra conditions are passed, so the empty array is used; ordering by id after date
        // settles ties between balances with the same date.
        return dao.queryBuilder().where(dao.startBalanceCondition(), new WhereCondition[0]).orderAsc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
