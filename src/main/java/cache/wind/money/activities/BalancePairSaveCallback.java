/*
 * Handles the result of saving an exchange pair by posting the first balance to the event bus and
 * then navigating back. A null array, or one whose length is not two, does nothing and leaves the
 * screen open.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class BalancePairSaveCallback implements rx.functions.Action1 {
    final ExpenseAccountCurrencyExchangeEditActivity activity;

    BalancePairSaveCallback(ExpenseAccountCurrencyExchangeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        call((Balance[]) o);
    }

    public void call(Balance[] balances) {
        if (balances != null && balances.length == 2) {
            EventBusProvider.getEventBus().post(balances[0]);
            this.activity.onBackPressed();
        }
    }
}
