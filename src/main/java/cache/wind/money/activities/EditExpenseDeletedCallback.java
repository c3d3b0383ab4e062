/*
 * After an expense is deleted, a non-null balance is posted on the event bus and the screen is
 * left through back navigation. A null balance does nothing and the screen stays open.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class EditExpenseDeletedCallback implements rx.functions.Action1 {
    final EditExpenseActivity activity;

    EditExpenseDeletedCallback(EditExpenseActivity activity) {
        this.activity = activity;
    }

    public void onExpenseDeleted(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            activity.onBackPressed();
        }
    }

    @Override
    public void call(Object o) {
        onExpenseDeleted((Balance) o);
    }
}
