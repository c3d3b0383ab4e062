/*
 * Handles the saved transfer balance. A non-null result is posted on the shared event bus and the
 * transfer screen closes via back, while null leaves the screen open.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class TransferSavedCallback implements rx.functions.Action1<Balance> {
    final TransferActivity transferActivity;

    TransferSavedCallback(TransferActivity transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void call(Balance result) {
        if (result != null) {
            EventBusProvider.getEventBus().post(result);
            transferActivity.onBackPressed();
        }
    }
}
