/*
 * Deletes the transfer being edited through the DAO and returns that same balance for the
 * subscriber to post.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class TransferDeleteFunction implements rx.functions.Func1<BalanceDao, Balance> {
  final EditTransferActivity activity;

  TransferDeleteFunction(EditTransferActivity activity) {
    this.activity = activity;
  }

  public Balance deleteTransfer(BalanceDao dao) {
    dao.delete(activity.balance);

    return activity.balance;
  }

  @Override
  public Balance call(BalanceDao dao) {
    return deleteTransfer(dao);
  }
}
