/*
 * Ends the exchange screen once the saved entries arrive. Only a non-null result with exactly two
 * elements posts its first element on the event bus and goes back; anything else leaves the screen
 * open.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

import cache.wind.money.utils.EventBusProvider;

class ExchangeCompleteCallback implements rx.functions.Action1 {

    final SavingsAccountCurrencyExchangeActivity activity;

    ExchangeCompleteCallback(SavingsAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onExchangeSaved((Balance[]) o);
    }

    public void onExchangeSaved(Balance[] insertedBalances) {
        if (insertedBalances != null && insertedBalances.length == 2) {
            EventBusProvider.getEventBus().post(insertedBalances[0]);
            this.activity.onBackPressed();
        }
    }
}
