package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class UpdateBalanceCallback implements FileConsumer<Balance> {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateBalanceCallback(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void accept(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            updateTotalAccountValueActivity.onBackPressed();
        }
    }
}
