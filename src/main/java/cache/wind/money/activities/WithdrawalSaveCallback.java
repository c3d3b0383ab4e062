package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class WithdrawalSaveCallback implements FileConsumer<Balance> {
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
  public void accept(Balance balance) {
    onWithdrawalSaved(balance);
  }
}
