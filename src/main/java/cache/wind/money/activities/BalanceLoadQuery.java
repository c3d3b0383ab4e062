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
        return dao.queryBuilder().where(dao.queryFreezeSavings(), new de.greenrobot.dao.query.WhereCondition[0])
                .orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
