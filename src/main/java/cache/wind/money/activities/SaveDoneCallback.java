package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class SaveDoneCallback implements FileConsumer<Balance[]> {

    private final SavingsAccountCurrencyExchangeEditActivity activity;

    SaveDoneCallback(final SavingsAccountCurrencyExchangeEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(final Balance[] balances){
        if(balances != null && balances.length == 2){
            EventBusProvider.getEventBus().post(balances[0]);
            activity.onBackPressed();
        }
    }
}
