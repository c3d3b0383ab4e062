package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class DepositBalanceUpdateFunction implements ResultMapper {
    final EditDepositActivity activity;

    DepositBalanceUpdateFunction(EditDepositActivity activity) {
        this.activity = activity;
    }

    public Balance updateBalance(BalanceDao dao) {
        dao.delete(activity.balance);
        return activity.balance;
    }

    @Override
    public Object map(Object o) {
        return updateBalance((BalanceDao) o);
    }
}
