package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class BalanceQueryFunc implements ResultMapper<BalanceDao, List> {

    final BalancesFragment fragment;

    BalanceQueryFunc(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List map(BalanceDao dao) {
        return dao.queryBuilder().where(dao.queryFreezeSavings()).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
