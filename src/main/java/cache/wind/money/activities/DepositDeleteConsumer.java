package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class DepositDeleteConsumer implements FileConsumer {
    final EditDepositActivity activity;

    DepositDeleteConsumer(EditDepositActivity activity) {
        this.activity = activity;
    }

    public void onDepositDeleted(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            activity.onBackPressed();
        }
    }

    @Override
    public void accept(Object o) {
        onDepositDeleted((Balance) o);
    }
}
