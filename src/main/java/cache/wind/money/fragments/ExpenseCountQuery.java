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
                .queryBuilder()
                .where(dao.queryAll(), new de.greenrobot.dao.query.WhereCondition[0])
                .count();
    }
}
