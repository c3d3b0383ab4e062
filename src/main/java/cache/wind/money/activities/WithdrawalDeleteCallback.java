/*
 * Once a delete has returned the removed withdrawal, posts it on the shared event bus and closes
 * the edit screen; a null result does neither.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class WithdrawalDeleteCallback implements rx.functions.Action1<Balance> {
  final EditWithdrawalActivity activity;

  WithdrawalDeleteCallback(EditWithdrawalActivity activity) {
    this.activity = activity;
  }

  public void onWithdrawalDeleted(Balance balance) {
    if (null != balance) {
      EventBusProvider.getEventBus().post(balance);
      activity.onBackPressed();
    }
  }

  @Override
  public void call(Balance balance) {
    onWithdrawalDeleted(balance);
  }
}
