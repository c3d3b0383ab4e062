package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class BalancesQuery implements rx.functions.Func1 {
    final ExpensesFrequencyTabFragment owner;

    BalancesQuery(ExpensesFrequencyTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return queryAllBalances((BalanceDao) o);
    }

    public List queryAllBalances(BalanceDao dao) {
        return dao.queryBuilder()
                .where(dao.queryAll(), new de.greenrobot.dao.query.WhereCondition[0])
                .orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id)
                .list();
    }
}
