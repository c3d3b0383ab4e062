package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class BalanceQueryMapper22
    implements rx.functions.Func1
{

    public List queryBalances2(BalanceDao balancedao)
    {
        return balancedao.queryBuilder().whereOr(balancedao.incomeCondition(), balancedao.depositCondition(), new de.greenrobot.dao.query.WhereCondition[] {
            balancedao.withdrawalCondition(), balancedao.transferCondition(), balancedao.startBalanceCondition()
        }).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }

    @Override
    public Object call(Object obj)
    {
        return queryBalances2((BalanceDao)obj);
    }

    BalanceQueryMapper22(IncomesFragment2 fragment)
    {
        this.fragment = fragment;
    }

    final IncomesFragment2 fragment;
}
