package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class BalanceQueryMapper2
    implements ResultMapper {
    final DateBalanceListFragment fragment;

    BalanceQueryMapper2(DateBalanceListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public Object map(Object obj)
    {
        return queryBalances((BalanceDao)obj);
    }

    public List queryBalances(BalanceDao balancedao)
    {
        return balancedao.queryBuilder().whereOr(balancedao.queryNonZeroBoth(), balancedao.querySavingsPositiveExpenseSet(), new de.greenrobot.dao.query.WhereCondition[] {
            balancedao.queryZeroBoth(), balancedao.queryNegativeSavings(), balancedao.queryFreezeSavings()
        }).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
