/*
 * Records a currency exchange as two new balance rows on the same date: one takes the source
 * amount out in its currency, and one adds the target amount in its currency. It runs as an RxJava
 * step over the DAO and passes both rows on in that order.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class CurrencyExchangeInsertFunction implements rx.functions.Func1<BalanceDao, Balance[]> {
  final ExpenseAccountCurrencyExchangeActivity activity;
  final double                                 fromAmount;
  final String                                 fromCurrencyCode;
  final Date                                   date;
  final double                                 toAmount;
  final String                                 toCurrencyCode;

  CurrencyExchangeInsertFunction(ExpenseAccountCurrencyExchangeActivity activity, double fromAmount, String fromCurrencyCode, Date date, double toAmount, String toCurrencyCode) {
    this.activity = activity;
    this.fromAmount = fromAmount;
    this.fromCurrencyCode = fromCurrencyCode;
    this.date = date;
    this.toAmount = toAmount;
    this.toCurrencyCode = toCurrencyCode;
  }

  @Override
  public Balance[] call(BalanceDao dao) {
    return insertCurrencyExchange(dao);
  }

  public Balance[] insertCurrencyExchange(BalanceDao dao) {
    final Balance expenseDeducted = new Balance();
    // The amount is negated so this row lowers the expense total. For example, exchanging 100
    // stores an expense of -100 here, while the target row keeps its positive amount.
    expenseDeducted.setExpense(-fromAmount);
    expenseDeducted.setCurrencyCode(fromCurrencyCode);
    expenseDeducted.setDate(date);

    final Balance expenseImported = new Balance();
    expenseImported.setExpense(toAmount);
    expenseImported.setCurrencyCode(toCurrencyCode);
    expenseImported.setDate(date);

    // Both rows are inserted in one transaction, so the pair is stored together rather than
    // leaving one side behind.
    dao.insertInTx(expenseDeducted, expenseImported);

    return new Balance[]{expenseDeducted, expenseImported};
  }
}
