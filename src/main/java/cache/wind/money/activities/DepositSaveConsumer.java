/*
 * Handles a saved deposit. A non-null balance is posted on the event bus and the edit screen
 * closes via onBackPressed. A null one leaves the screen open.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class DepositSaveConsumer implements rx.functions.Action1 {
    final EditDepositActivity activity;

    DepositSaveConsumer(EditDepositActivity activity) {
        this.activity = activity;
    }

    public void onDepositSaved(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            activity.onBackPressed();
        }
    }

    @Override
    public void call(Object o) {
        onDepositSaved((Balance) o);
    }
}
