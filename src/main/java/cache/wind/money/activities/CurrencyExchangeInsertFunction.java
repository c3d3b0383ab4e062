package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class CurrencyExchangeInsertFunction implements rx.functions.Func1<BalanceDao, Balance[]> {
  final ExpenseAccountCurrencyExchangeActivity activity;
  final double                                 amount;
  final String                                 note;
  final Date                                   date;
  final double                                 otherAmount;
  final String                                 otherNote;

  CurrencyExchangeInsertFunction(ExpenseAccountCurrencyExchangeActivity activity, double amount, String note, Date date, double otherAmount, String otherNote) {
    this.activity = activity;
    this.amount = amount;
    this.note = note;
    this.date = date;
    this.otherAmount = otherAmount;
    this.otherNote = otherNote;
  }

  @Override
  public Balance[] call(BalanceDao dao) {
    return insertCurrencyExchange(dao);
  }

  public Balance[] insertCurrencyExchange(BalanceDao dao) {
    final Balance expenseDeducted = new Balance();
    expenseDeducted.setExpense(-amount);
    expenseDeducted.setCurrencyCode(note);
    expenseDeducted.setDate(date);

    final Balance expenseImported = new Balance();
    expenseImported.setExpense(otherAmount);
    expenseImported.setCurrencyCode(otherNote);
    expenseImported.setDate(date);

    dao.insertInTx(expenseDeducted, expenseImported);

    return new Balance[]{expenseDeducted, expenseImported};
  }
}
