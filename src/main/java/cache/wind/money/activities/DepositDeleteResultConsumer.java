package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class DepositDeleteResultConsumer implements FileConsumer {
    final EditDepositActivity activity;

    DepositDeleteResultConsumer(EditDepositActivity activity) {
        this.activity = activity;
    }

    public void onDepositRemoved(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            activity.onBackPressed();
        }
    }

    @Override
    public void accept(Object o) {
        onDepositRemoved((Balance) o);
    }
}
