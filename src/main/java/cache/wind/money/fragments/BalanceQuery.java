package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.List;

class BalanceQuery implements rx.functions.Func1 {
    final BalanceListFragment3 parent;
    BalanceQuery(BalanceListFragment3 parent) { this.parent = parent; }
    @Override
    public java.lang.Object call(java.lang.Object param1) { return query((BalanceDao) param1); }

    public List<Balance> query(BalanceDao param1) {
        return param1.queryBuilder().whereOr(param1.incomeCondition(),
                param1.depositCondition(), param1.withdrawalCondition(),
                param1.transferCondition(), param1.startBalanceCondition()).orderDesc(BalanceDao.Properties.Date,
                BalanceDao.Properties.Id).list();
    }
}
