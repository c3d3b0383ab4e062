/*
 * Writes a transfer amount and currency into the balance held by the edit-transfer screen, then
 * updates that row through the DAO as an RxJava step.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class TransferUpdateFunction implements rx.functions.Func1<BalanceDao, Balance> {
  final EditTransferActivity activity;
  final double             amount;
  final String             currencyCode;

  TransferUpdateFunction(EditTransferActivity activity, double amount, String currencyCode) {
    this.activity = activity;
    this.amount = amount;
    this.currencyCode = currencyCode;
  }

  public Balance saveTransfer(BalanceDao dao) {
    // The same amount is stored negated as savings and positive as expense, so 200 gives savings
    // -200 and expense 200, and the two sides sum to zero.
    activity.balance.setSavings(-amount);
    activity.balance.setExpense(amount);
    activity.balance.setCurrencyCode(currencyCode);

    // The activity's object is changed in place and then returned, so later steps get the very
    // instance the screen holds.
    dao.update(activity.balance);

    return activity.balance;
  }

  @Override
  public Balance call(BalanceDao dao) {
    return saveTransfer(dao);
  }
}
