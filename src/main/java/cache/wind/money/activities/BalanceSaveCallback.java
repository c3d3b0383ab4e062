package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class BalanceSaveCallback implements FileConsumer {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    BalanceSaveCallback(ExpenseAccountCurrencyExchangeEditActivity activity) {
        this.activity = activity;
    }

    public void accept(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            this.activity.onBackPressed();
        }
    }

    @Override
    public void accept(Object o) {
        accept((Balance) o);
    }
}
