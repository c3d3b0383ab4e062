/*
 * Deletes the balance held by the edit-withdrawal screen through the DAO. It returns that same
 * object so later steps in the RxJava chain still have the removed record's values.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class WithdrawalDeleteFunction implements rx.functions.Func1<BalanceDao, Balance> {
  final EditWithdrawalActivity activity;

  WithdrawalDeleteFunction(EditWithdrawalActivity activity) {
    this.activity = activity;
  }

  public Balance deleteWithdrawal(BalanceDao dao) {
    dao.delete(activity.balance);

    return activity.balance;
  }

  @Override
  public Balance call(BalanceDao dao) {
    return deleteWithdrawal(dao);
  }
}
