package cache.wind.money.activities;

import a.a.a.c.m;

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
        return jsonExecutor.t().a(jsonExecutor.j(), new m[0]).a(BalanceDao.Properties.Date, BalanceDao.Properties.Id).c();
    }
}
