package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class BalanceQueryMapper2
    implements rx.functions.Func1 {
    final DateBalanceListFragment fragment;

    BalanceQueryMapper2(DateBalanceListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object obj)
    {
        return queryBalances((BalanceDao)obj);
    }

    public List queryBalances(BalanceDao balancedao)
    {
        return balancedao.queryBuilder().whereOr(balancedao.incomeCondition(), balancedao.depositCondition(), new de.greenrobot.dao.query.WhereCondition[] {
            balancedao.withdrawalCondition(), balancedao.transferCondition(), balancedao.startBalanceCondition()
        }).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
