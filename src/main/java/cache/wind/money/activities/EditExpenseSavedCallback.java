/*
 * After an expense is saved, a non-null balance is posted on the event bus and the screen is
 * closed through back navigation. A null balance leaves the screen open and posts nothing.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class EditExpenseSavedCallback implements rx.functions.Action1 {
    final EditExpenseActivity activity;

    EditExpenseSavedCallback(EditExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onExpenseSaved((Balance)o);
    }

    public void onExpenseSaved(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            activity.onBackPressed();
        }
    }
}
