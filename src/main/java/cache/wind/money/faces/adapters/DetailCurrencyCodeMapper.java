/*
 * Maps each Balance passed to call to its currency code, for use as an Rx Func1; the consumer
 * reference is only stored.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

class DetailCurrencyCodeMapper implements rx.functions.Func1 {
    final BalanceListConsumer parent;

    DetailCurrencyCodeMapper(BalanceListConsumer consumer) {
        this.parent = consumer;
    }

    @Override
    public Object call(Object value) {
        // A non-Balance value throws ClassCastException here.
        return getCurrencyCode((Balance) value);
    }

    public String getCurrencyCode(Balance balance) {
        return balance.getCurrencyCode();
    }
}
