package cache.wind.money.activities;

import de.greenrobot.dao.query.WhereCondition;

import cache.wind.money.daos.BalanceDao;

import cache.wind.money.utils.ResultMapper;

import java.util.List;

class BalanceQueryFunction implements ResultMapper {

    final ResetBalancesActivity activity;

    BalanceQueryFunction(ResetBalancesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object map(Object o) {
        return queryBalances((BalanceDao) o);
    }

    public List queryBalances(BalanceDao jsonExecutor) {
        return jsonExecutor.queryBuilder().where(jsonExecutor.queryFreezeSavings(), new WhereCondition[0]).orderAsc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
