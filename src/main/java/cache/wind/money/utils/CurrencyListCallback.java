package cache.wind.money.utils;

import java.util.List;

final class CurrencyListCallback implements rx.functions.Action1 {
    final Callback listener;

    CurrencyListCallback(Callback callback) {
        this.listener = callback;
    }

    @Override
    public void call(Object o) {
        store((List) o);
    }

    public void store(List list) {
        CurrencyHelper.currencies = list;
        this.listener.onResult(list);
    }
}
