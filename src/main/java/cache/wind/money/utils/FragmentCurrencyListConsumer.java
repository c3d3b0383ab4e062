package cache.wind.money.utils;

import java.util.List;

final class FragmentCurrencyListConsumer implements rx.functions.Action1 {
    final Callback listener;

    FragmentCurrencyListConsumer(Callback callback) {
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
