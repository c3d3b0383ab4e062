package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class BalancePairSaveQuery implements ResultMapper {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    BalancePairSaveQuery(ExpenseAccountCurrencyExchangeEditActivity activity) {
        this.activity = activity;
    }

    public Balance map(BalanceDao dao) {
        dao.deleteInTx(new Balance[]{this.activity.sourceBalance, this.activity.targetBalance});
        return this.activity.sourceBalance;
    }

    @Override
    public Object map(Object o) {
        return map((BalanceDao) o);
    }
}
