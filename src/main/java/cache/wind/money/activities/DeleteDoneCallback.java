package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class DeleteDoneCallback implements FileConsumer<Balance> {
    private final SavingsAccountCurrencyExchangeEditActivity activity;

    DeleteDoneCallback(final SavingsAccountCurrencyExchangeEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(final Balance result) {
        if(result != null){
            EventBusProvider.getEventBus().post(result);

            activity.onBackPressed();
        }
    }

}
