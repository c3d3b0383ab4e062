package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class WithdrawalSavedCallback implements FileConsumer {

    final WithdrawalActivity activity;

    WithdrawalSavedCallback(WithdrawalActivity activity) {
        this.activity = activity;
    }

    public void onBalanceSaved(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus()
                    .post(balance);
            activity.onBackPressed();
        }
    }

    @Override
    public void accept(Object balance) {
        onBalanceSaved((Balance) balance);
    }
}
