package cache.wind.money.utils;

import java.util.Collections;
import java.util.List;

final class SortedCurrencyLoader implements c.c.f {
    final com.trello.rxlifecycle.components.a.a_2 lifecycle;

    SortedCurrencyLoader(com.trello.rxlifecycle.components.a.a_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Object a(Object o) {
        return loadCurrencies((String) o);
    }

    public List loadCurrencies(String str) {
        List currencies = CurrencyHelper.access$2500(this.lifecycle, str);
        Collections.sort(currencies, new CurrencyCodeComparator(this));
        return currencies;
    }
}
