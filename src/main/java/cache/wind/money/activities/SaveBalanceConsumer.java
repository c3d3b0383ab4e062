package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class SaveBalanceConsumer implements FileConsumer {
    final EditIncomeActivity activity;

    SaveBalanceConsumer(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        onIncomeDeleted((Balance) o);
    }

    public void onIncomeDeleted(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            activity.onBackPressed();
        }
    }
}
