package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class IncomesMonthlyBalanceQueryMapper
    implements rx.functions.Func1
{

    public List queryBalances(BalanceDao balancedao)
    {
        return balancedao.queryBuilder().whereOr(balancedao.queryNonZeroBoth(), balancedao.querySavingsPositiveExpenseSet(), new de.greenrobot.dao.query.WhereCondition[] {
            balancedao.queryZeroBoth(), balancedao.queryNegativeSavings(), balancedao.queryFreezeSavings()
        }).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }

    @Override
    public Object call(Object obj)
    {
        return queryBalances((BalanceDao)obj);
    }

    IncomesMonthlyBalanceQueryMapper(IncomesMonthlyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    final IncomesMonthlyTabFragment fragment;
}
