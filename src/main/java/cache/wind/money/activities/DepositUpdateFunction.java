/*
 * Writes the captured amount, currency and date into the activity's own balance object, updates
 * its row and returns it.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class DepositUpdateFunction implements rx.functions.Func1 {
    final EditDepositActivity activity;
    final double amount;
    final String currencyCode;
    final Date date;

    DepositUpdateFunction(EditDepositActivity activity, double amount, String currencyCode, Date date) {
        this.activity = activity;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.date = date;
    }

    public Balance saveDeposit(BalanceDao dao) {
        // Deposits are stored as negative savings, e.g. amount 50 becomes -50. The activity's
        // object is changed before the update.
        activity.balance.setSavings(-amount);
        activity.balance.setCurrencyCode(currencyCode);
        activity.balance.setDate(date);
        dao.update(activity.balance);
        return activity.balance;
    }

    @Override
    public Object call(Object o) {
        return saveDeposit((BalanceDao) o);
    }
}
