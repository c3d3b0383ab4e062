package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.List;

class BalanceQuery implements rx.functions.Func1 {
    final IncomesLatestTabFragment parent;
    BalanceQuery(IncomesLatestTabFragment parent) { this.parent = parent; }
    @Override
    public java.lang.Object call(java.lang.Object param1) { return query((BalanceDao) param1); }

    public List<Balance> query(BalanceDao param1) {
        return param1.queryBuilder().whereOr(param1.queryNonZeroBoth(),
                param1.querySavingsPositiveExpenseSet(), param1.queryZeroBoth(),
                param1.queryNegativeSavings(), param1.queryFreezeSavings()).orderDesc(BalanceDao.Properties.Date,
                BalanceDao.Properties.Id).list();
    }
}
