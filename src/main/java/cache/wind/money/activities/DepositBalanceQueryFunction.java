package cache.wind.money.activities;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.List;

class DepositBalanceQueryFunction implements ResultMapper {
    final EditDepositActivity activity;

    DepositBalanceQueryFunction(EditDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object map(Object o) {
        return queryBalances((BalanceDao) o);
    }

    public List queryBalances(BalanceDao dao) {
        a.a.a.c.k builder = dao.t();
        return builder.a(dao.queryBothNotEqual(), new a.a.a.c.m[0]).b(BalanceDao.Properties.Date, BalanceDao.Properties.Id).c();
    }
}
