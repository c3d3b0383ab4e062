package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class BalanceQueryMapper22
    implements ResultMapper
{

    public List queryBalances2(BalanceDao balancedao)
    {
        return balancedao.queryBuilder().whereOr(balancedao.queryNonZeroBoth(), balancedao.querySavingsPositiveExpenseSet(), new de.greenrobot.dao.query.WhereCondition[] {
            balancedao.queryZeroBoth(), balancedao.queryNegativeSavings(), balancedao.queryFreezeSavings()
        }).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }

    @Override
    public Object map(Object obj)
    {
        return queryBalances2((BalanceDao)obj);
    }

    BalanceQueryMapper22(IncomesFragment2 fragment)
    {
        this.fragment = fragment;
    }

    final IncomesFragment2 fragment;
}
