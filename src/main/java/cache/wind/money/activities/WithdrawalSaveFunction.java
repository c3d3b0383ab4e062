package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class WithdrawalSaveFunction implements rx.functions.Func1<BalanceDao, Balance> {
  final EditWithdrawalActivity activity;
  final double                 amount;
  final double                 otherAmount;
  final String                 note;
  final Date                   date;

  WithdrawalSaveFunction(EditWithdrawalActivity activity, double amount, double otherAmount, String note, Date date) {
    this.activity = activity;
    this.amount = amount;
    this.otherAmount = otherAmount;
    this.note = note;
    this.date = date;
  }

  public Balance saveWithdrawal(BalanceDao dao) {
    activity.balance.setSavings(amount);
    activity.balance.setExpense(otherAmount);
    activity.balance.setCurrencyCode(note);
    activity.balance.setDate(date);

    dao.update(activity.balance);

    return activity.balance;
  }

  @Override
  public Balance call(BalanceDao dao) {
    return saveWithdrawal(dao);
  }
}
