package cache.wind.money.activities;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class BalanceLoadQuery implements ResultMapper {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    BalanceLoadQuery(ExpenseAccountCurrencyExchangeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object map(Object o) {
        return map((BalanceDao) o);
    }

    public List map(BalanceDao dao) {
        return dao.queryBuilder().a(dao.queryBothNotEqual(), new a.a.a.c.m[0])
                .b(BalanceDao.Properties.Date, BalanceDao.Properties.Id).c();
    }
}
