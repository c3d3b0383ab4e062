package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class BalanceQueryMapper22
    implements ResultMapper
{

    public List queryBalances2(BalanceDao balancedao)
    {
        return balancedao.t().a(balancedao.queryNonZeroBoth(), balancedao.querySavingsPositiveExpenseSet(), new a.a.a.c.m[] {
            balancedao.queryZeroBoth(), balancedao.queryNegativeSavings(), balancedao.queryBothNotEqual()
        }).b(BalanceDao.Properties.Date, BalanceDao.Properties.Id).c();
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
