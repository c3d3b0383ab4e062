/*
 * Loads the balances matching the DAO's startBalanceCondition, latest date first. Rows that share
 * a date are ordered by descending id, so the order stays stable between loads.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.List;

class LoadAllBalancesFunction implements rx.functions.Func1<BalanceDao, List<Balance>> {
    private final SavingsAccountCurrencyExchangeEditActivity activity;

    LoadAllBalancesFunction(final SavingsAccountCurrencyExchangeEditActivity activity){
        this.activity = activity;
    }

    @Override
    public List<Balance> call(final BalanceDao balanceDao){
        return balanceDao.queryBuilder().where(
                balanceDao.startBalanceCondition()
        ).orderDesc(
                BalanceDao.Properties.Date,
                BalanceDao.Properties.Id
        ).list();
    }
}
