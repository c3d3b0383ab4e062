package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class DeleteBalancesFunction implements ResultMapper<BalanceDao, Balance> {
    private final SavingsAccountCurrencyExchangeEditActivity activity;

    DeleteBalancesFunction(final SavingsAccountCurrencyExchangeEditActivity activity){
        this.activity = activity;
    }

    @Override
    public Balance map(final BalanceDao balanceDao) {
        balanceDao.deleteInTx(new Balance[]{activity.fromBalance, activity.toBalance});
        return activity.fromBalance;
    }

}
