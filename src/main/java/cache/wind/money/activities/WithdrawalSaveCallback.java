/*
 * Takes the saved withdrawal, posts it on the app event bus and navigates back. A null balance
 * does nothing, so the edit screen stays open.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class WithdrawalSaveCallback implements rx.functions.Action1<Balance> {
  final EditWithdrawalActivity activity;

  WithdrawalSaveCallback(EditWithdrawalActivity activity) {
    this.activity = activity;
  }

  public void onWithdrawalSaved(Balance balance) {
    if (null != balance) {
      EventBusProvider.getEventBus().post(balance);
      activity.onBackPressed();
    }
  }

  @Override
  public void call(Balance balance) {
    onWithdrawalSaved(balance);
  }
}
