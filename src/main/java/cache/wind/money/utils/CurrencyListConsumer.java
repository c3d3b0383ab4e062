/*
 * Rx action that caches a loaded currency list in the static CurrencyHelper.currencies and then
 * hands the same list to a listener.
 */
package cache.wind.money.utils;

import java.util.List;

final class CurrencyListConsumer implements rx.functions.Action1 {
    final Callback listener;

    CurrencyListConsumer(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object o) {
        store((List) o);
    }

    public void store(List list) {
        // The list is stored before the listener is notified, so CachedCurrencyDelivery run from
        // the listener already sees the new list.
        CurrencyHelper.currencies = list;
        this.listener.onResult(list);
    }
}
