package cache.wind.money.fragments;

import de.greenrobot.dao.query.WhereCondition;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class FragmentBalanceQuery implements ResultMapper {
    final BalanceListFragment owner;

    FragmentBalanceQuery(BalanceListFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object map(Object o) {
        return queryAll((BalanceDao) o);
    }

    /**
     * 按照时间排序
     */
    public List queryAll(BalanceDao balanceDao) {
        return balanceDao.queryBuilder().where(balanceDao.queryAll(), new WhereCondition[0])
                .orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
