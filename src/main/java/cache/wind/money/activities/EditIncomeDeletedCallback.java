/*
 * Handles the result of deleting an income record: a non-null Balance is posted on the shared
 * event bus and the activity then goes back.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class EditIncomeDeletedCallback implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    EditIncomeDeletedCallback(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onIncomeDeleted((Balance) o);
    }

    public void onIncomeDeleted(Balance balance) {
        // A null balance posts nothing and leaves the screen open.
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            activity.onBackPressed();
        }
    }
}
