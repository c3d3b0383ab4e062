/*
 * Handles the outcome of deleting an exchange pair. A non-null balance is posted on the event bus
 * and the edit screen closes via onBackPressed. A null balance leaves the screen open.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class BalancePairDeleteCallback implements rx.functions.Action1 {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    BalancePairDeleteCallback(ExpenseAccountCurrencyExchangeEditActivity activity) {
        this.activity = activity;
    }

    public void call(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            this.activity.onBackPressed();
        }
    }

    @Override
    public void call(Object o) {
        call((Balance) o);
    }
}
