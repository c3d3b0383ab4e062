package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class TransferDeleteCallback implements rx.functions.Action1<Balance> {
  final EditTransferActivity activity;

  TransferDeleteCallback(EditTransferActivity activity) {
    this.activity = activity;
  }

  public void onTransferCreated(Balance savedBalance) {
    if (null != savedBalance) {
      EventBusProvider.getEventBus().post(savedBalance);
      activity.onBackPressed();
    }
  }

  @Override
  public void call(Balance savedBalance) {
    onTransferCreated(savedBalance);
  }
}
