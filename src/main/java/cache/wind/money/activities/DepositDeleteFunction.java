/*
 * Deletes the activity's current balance row and returns that same object as the stream's result.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class DepositDeleteFunction implements rx.functions.Func1 {
    final EditDepositActivity activity;

    DepositDeleteFunction(EditDepositActivity activity) {
        this.activity = activity;
    }

    public Balance deleteDeposit(BalanceDao dao) {
        dao.delete(activity.balance);
        return activity.balance;
    }

    @Override
    public Object call(Object o) {
        return deleteDeposit((BalanceDao) o);
    }
}
