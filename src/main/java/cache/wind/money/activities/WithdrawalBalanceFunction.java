/*
 * Builds a new balance record for the withdrawal activity's account from the amounts, currency and
 * date captured at construction. It inserts the record through the DAO passed in and returns it;
 * the Object overload only casts.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class WithdrawalBalanceFunction implements rx.functions.Func1 {

    final WithdrawalActivity activity;
    final double savingsAmount;
    final double expenseAmount;
    final String currencyCode;
    final Date date;

    WithdrawalBalanceFunction(WithdrawalActivity activity, double savingsAmount, double expenseAmount, String currencyCode, Date date) {
        this.activity = activity;
        this.savingsAmount = savingsAmount;
        this.expenseAmount = expenseAmount;
        this.currencyCode = currencyCode;
        this.date = date;
    }

    public Balance call(BalanceDao balanceDao) {
        Balance balance = new Balance();
        // Only the account is copied from the activity's current balance; every other value comes
        // from this function's fields.
        balance.setAccount(activity.balance.getAccount());
        balance.setSavings(savingsAmount);
        balance.setExpense(expenseAmount);
        balance.setCurrencyCode(currencyCode);
        balance.setDate(date);
        // The value insert returns becomes the record's id, so the returned balance carries it.
        balance.setId(balanceDao.insert(balance));
        return balance;
    }

    @Override
    public Object call(Object balanceDao) {
        return call((BalanceDao) balanceDao);
    }
}
