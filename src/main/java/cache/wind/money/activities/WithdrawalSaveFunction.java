/*
 * Writes the edited savings and expense amounts, currency and date into the balance held by the
 * edit-withdrawal screen. It updates that row through the DAO and returns the same instance. The
 * amounts are stored exactly as passed, with no sign change like the one in the transfer update.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class WithdrawalSaveFunction implements rx.functions.Func1<BalanceDao, Balance> {
  final EditWithdrawalActivity activity;
  final double                 savingsAmount;
  final double                 expenseAmount;
  final String                 currencyCode;
  final Date                   date;

  WithdrawalSaveFunction(EditWithdrawalActivity activity, double savingsAmount, double expenseAmount, String currencyCode, Date date) {
    this.activity = activity;
    this.savingsAmount = savingsAmount;
    this.expenseAmount = expenseAmount;
    this.currencyCode = currencyCode;
    this.date = date;
  }

  public Balance saveWithdrawal(BalanceDao dao) {
    // The binder shows these values as absolute numbers, so whatever signs the caller passes are
    // kept in the row unchanged.
    activity.balance.setSavings(savingsAmount);
    activity.balance.setExpense(expenseAmount);
    activity.balance.setCurrencyCode(currencyCode);
    activity.balance.setDate(date);

    dao.update(activity.balance);

    return activity.balance;
  }

  @Override
  public Balance call(BalanceDao dao) {
    return saveWithdrawal(dao);
  }
}
