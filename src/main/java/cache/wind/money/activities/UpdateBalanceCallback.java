/*
 * Handles the updated balance. A non-null result is posted on the shared event bus, then the
 * update screen closes via back. A null result posts nothing and keeps the screen open.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class UpdateBalanceCallback implements rx.functions.Action1<Balance> {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateBalanceCallback(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void call(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            updateTotalAccountValueActivity.onBackPressed();
        }
    }
}
