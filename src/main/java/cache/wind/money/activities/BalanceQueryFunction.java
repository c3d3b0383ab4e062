package cache.wind.money.activities;

import de.greenrobot.dao.query.WhereCondition;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class BalanceQueryFunction implements rx.functions.Func1 {

    final ResetBalancesActivity activity;

    BalanceQueryFunction(ResetBalancesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return queryBalances((BalanceDao) o);
    }

    public List queryBalances(BalanceDao jsonExecutor) {
        return jsonExecutor.queryBuilder().where(jsonExecutor.startBalanceCondition(), new WhereCondition[0]).orderAsc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
