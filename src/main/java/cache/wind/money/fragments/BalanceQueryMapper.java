package cache.wind.money.fragments;

import a.a.a.c.m;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class BalanceQueryMapper implements ResultMapper {
    final IncomeFragment owner;

    BalanceQueryMapper(IncomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object map(Object o) {
        return queryBalances((BalanceDao) o);
    }

    /**
     * 按照时间排序
     */
    public List queryBalances(BalanceDao balanceDao) {
        return balanceDao.t().a(balanceDao.queryAll(), new m[0]).b(BalanceDao.Properties.Date, BalanceDao.Properties.Id).c();
    }
}
