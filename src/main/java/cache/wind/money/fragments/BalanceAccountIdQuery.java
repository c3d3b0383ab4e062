package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class BalanceAccountIdQuery implements ResultMapper {

    final BalancesFragment fragment;
    final Balance balance;

    BalanceAccountIdQuery(final BalancesFragment fragment, final Balance balance) {
        this.fragment = fragment;
        this.balance = balance;
    }

    public Long queryAccountId(final BalanceDao dao) {
        return dao.t().a(BalanceDao.Properties.Account.a(this.balance.getAccount()), new a.a.a.c.m[]{dao.t().b(dao.querySavingsPositiveExpenseSet(), dao.queryZeroBoth())}).e();
    }

    @Override
    public Object a(final Object value) {
        return this.queryAccountId(((BalanceDao)value));
    }
}
