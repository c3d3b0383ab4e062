/*
 * Once a delete has returned the removed transfer, posts it on the shared event bus and closes the
 * edit screen; a null result does neither.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class TransferDeleteCallback implements rx.functions.Action1<Balance> {
  final EditTransferActivity activity;

  TransferDeleteCallback(EditTransferActivity activity) {
    this.activity = activity;
  }

  public void onTransferDeleted(Balance balance) {
    if (null != balance) {
      EventBusProvider.getEventBus().post(balance);
      activity.onBackPressed();
    }
  }

  @Override
  public void call(Balance balance) {
    onTransferDeleted(balance);
  }
}
