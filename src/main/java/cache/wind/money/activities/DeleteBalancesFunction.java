/*
 * Deletes the activity's fromBalance and toBalance together in one DAO transaction. It then
 * returns fromBalance, so a downstream callback receives a non-null result once the deletion
 * succeeds.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class DeleteBalancesFunction implements rx.functions.Func1<BalanceDao, Balance> {
    private final SavingsAccountCurrencyExchangeEditActivity activity;

    DeleteBalancesFunction(final SavingsAccountCurrencyExchangeEditActivity activity){
        this.activity = activity;
    }

    @Override
    public Balance call(final BalanceDao balanceDao) {
        balanceDao.deleteInTx(new Balance[]{activity.fromBalance, activity.toBalance});
        return activity.fromBalance;
    }

}
