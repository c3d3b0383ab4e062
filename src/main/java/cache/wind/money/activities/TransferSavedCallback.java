package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class TransferSavedCallback implements FileConsumer<Balance> {
    final TransferActivity transferActivity;

    TransferSavedCallback(TransferActivity transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void accept(Balance result) {
        if (result != null) {
            EventBusProvider.getEventBus().post(result);
            transferActivity.onBackPressed();
        }
    }
}
