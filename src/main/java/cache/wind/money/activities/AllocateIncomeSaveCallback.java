package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class AllocateIncomeSaveCallback implements FileConsumer<Balance> {
  final EditWithdrawalActivity activity;

  AllocateIncomeSaveCallback(EditWithdrawalActivity activity) {
    this.activity = activity;
  }

  public void onAllocateSaved(Balance balance) {
    if (null != balance) {
      EventBusProvider.getEventBus().post(balance);
      activity.onBackPressed();
    }
  }

  @Override
  public void accept(Balance balance) {
    onAllocateSaved(balance);
  }
}
