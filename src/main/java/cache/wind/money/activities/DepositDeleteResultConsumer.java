/*
 * Handles the result of deleting a deposit. A non-null balance is posted on the app event bus and
 * the activity then closes through back navigation.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class DepositDeleteResultConsumer implements rx.functions.Action1 {
    final EditDepositActivity activity;

    DepositDeleteResultConsumer(EditDepositActivity activity) {
        this.activity = activity;
    }

    public void onDepositDeleted(Balance balance) {
        // A null result posts nothing and leaves the screen open.
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            activity.onBackPressed();
        }
    }

    @Override
    public void call(Object o) {
        onDepositDeleted((Balance) o);
    }
}
