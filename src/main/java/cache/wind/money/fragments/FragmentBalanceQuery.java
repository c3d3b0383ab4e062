package cache.wind.money.fragments;

import de.greenrobot.dao.query.WhereCondition;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class FragmentBalanceQuery implements rx.functions.Func1 {
    final ExpensesLatestTabFragment owner;

    FragmentBalanceQuery(ExpensesLatestTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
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
