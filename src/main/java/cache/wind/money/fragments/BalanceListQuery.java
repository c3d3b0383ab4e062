package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class BalanceListQuery implements ResultMapper<BalanceDao, List<Balance>> {

    final BalancesFragment2 fragment;

    BalanceListQuery(final BalancesFragment2 fragment) {

        this.fragment = fragment;
    }

    @Override
    public List<Balance> map(final BalanceDao dao) {
        return dao.t()
                .a(dao.queryAll(),
                        new a.a.a.c.m[0])
                .b(BalanceDao.Properties.Date, BalanceDao.Properties.Id)
                .c();
    }
}
