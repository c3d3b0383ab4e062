package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class ExpenseCountQuery implements ResultMapper<BalanceDao, Long> {
    final ExpensesFragment fragment;

    ExpenseCountQuery(final ExpensesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public Long map(final BalanceDao dao) {
        return dao
                .t()
                .a(dao.queryAll(), new a.a.a.c.m[0])
                .e();
    }
}
