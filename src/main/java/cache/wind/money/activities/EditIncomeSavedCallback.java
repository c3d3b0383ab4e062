/*
 * Handles the result of saving an income record: a non-null Balance is posted on the shared event
 * bus and the activity then goes back.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class EditIncomeSavedCallback implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    EditIncomeSavedCallback(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onIncomeSaved((Balance) o);
    }

    public void onIncomeSaved(Balance balance) {
        // A null balance posts nothing, so the edit screen stays open.
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            activity.onBackPressed();
        }
    }
}
