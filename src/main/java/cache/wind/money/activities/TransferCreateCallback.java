package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class TransferCreateCallback implements FileConsumer<Balance> {
  final EditTransferActivity activity;

  TransferCreateCallback(EditTransferActivity activity) {
    this.activity = activity;
  }

  public void onTransferCreated(Balance savedBalance) {
    if (null != savedBalance) {
      EventBusProvider.getEventBus().post(savedBalance);
      activity.onBackPressed();
    }
  }

  @Override
  public void accept(Balance savedBalance) {
    onTransferCreated(savedBalance);
  }
}
