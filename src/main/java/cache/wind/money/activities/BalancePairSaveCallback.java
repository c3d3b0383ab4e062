package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class BalancePairSaveCallback implements FileConsumer {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    BalancePairSaveCallback(ExpenseAccountCurrencyExchangeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        accept((Balance[]) o);
    }

    public void accept(Balance[] balances) {
        if (balances != null && balances.length == 2) {
            EventBusProvider.getEventBus().post(balances[0]);
            this.activity.onBackPressed();
        }
    }
}
