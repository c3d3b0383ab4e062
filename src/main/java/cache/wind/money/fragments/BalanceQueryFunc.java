/*
 * Loads the balances that meet the DAO's startBalanceCondition, newest date first. Rows with the
 * same date are ordered by id, highest first.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class BalanceQueryFunc implements rx.functions.Func1<BalanceDao, List> {

    final BalancesFragment fragment;

    BalanceQueryFunc(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List call(BalanceDao dao) {
        return dao.queryBuilder().where(dao.startBalanceCondition()).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
