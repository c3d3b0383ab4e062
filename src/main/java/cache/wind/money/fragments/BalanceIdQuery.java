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
    public Object map(final Object value) {
        return this.queryIds(((BalanceDao)value));
    }

    public List queryIds(final BalanceDao dao) {
        return dao.queryBuilder().where(dao.queryVisibleExpenses(), new de.greenrobot.dao.query.WhereCondition[0]).orderAsc(new de.greenrobot.dao.Property[]{BalanceDao.Properties.Id}).list();
    }
}
