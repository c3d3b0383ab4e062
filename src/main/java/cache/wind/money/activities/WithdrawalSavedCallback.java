/*
 * Takes the balance emitted after a withdrawal is stored, posts it on the shared event bus, and
 * then backs out of the activity.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class WithdrawalSavedCallback implements rx.functions.Action1 {

    final WithdrawalActivity activity;

    WithdrawalSavedCallback(WithdrawalActivity activity) {
        this.activity = activity;
    }

    public void onBalanceSaved(Balance balance) {
        // With a null balance, nothing is posted and the activity is left open.
        if (balance != null) {
            EventBusProvider.getEventBus()
                    .post(balance);
            activity.onBackPressed();
        }
    }

    @Override
    public void call(Object balance) {
        onBalanceSaved((Balance) balance);
    }
}
