package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class BalanceIdQuery implements rx.functions.Func1 {

    final BalanceIdsLoadCallback owner;

    BalanceIdQuery(final BalanceIdsLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public Object call(final Object value) {
        return this.queryIds(((BalanceDao)value));
    }

    public List queryIds(final BalanceDao dao) {
        return dao.queryBuilder().where(dao.visibleInvestmentAccountCondition(), new de.greenrobot.dao.query.WhereCondition[0]).orderAsc(new de.greenrobot.dao.Property[]{BalanceDao.Properties.Id}).list();
    }
}
