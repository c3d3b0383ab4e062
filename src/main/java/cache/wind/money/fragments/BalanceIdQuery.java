package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class BalanceIdQuery implements ResultMapper {

    final BalanceIdsLoadCallback owner;

    BalanceIdQuery(final BalanceIdsLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public Object a(final Object value) {
        return this.queryIds(((BalanceDao)value));
    }

    public List queryIds(final BalanceDao dao) {
        return dao.t().a(dao.queryVisibleExpenses(), new a.a.a.c.m[0]).a(new a.a.a.g[]{BalanceDao.Properties.Id}).c();
    }
}
