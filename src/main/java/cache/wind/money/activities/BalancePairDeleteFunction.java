/*
 * Deletes the source and target balances of a currency exchange and returns the source balance as
 * the stream's result.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class BalancePairDeleteFunction implements rx.functions.Func1 {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    BalancePairDeleteFunction(ExpenseAccountCurrencyExchangeEditActivity activity) {
        this.activity = activity;
    }

    public Balance call(BalanceDao dao) {
        // Both rows go through one deleteInTx call, so they are removed in a single transaction
        // rather than one at a time.
        dao.deleteInTx(new Balance[]{this.activity.sourceBalance, this.activity.targetBalance});
        return this.activity.sourceBalance;
    }

    @Override
    public Object call(Object o) {
        return call((BalanceDao) o);
    }
}
