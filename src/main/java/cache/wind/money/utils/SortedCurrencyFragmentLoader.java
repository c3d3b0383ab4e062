package cache.wind.money.utils;

import java.util.Collections;
import java.util.List;

final class SortedCurrencyFragmentLoader implements c.c.f {
    final com.trello.rxlifecycle.components.a.c_2 lifecycle;

    SortedCurrencyFragmentLoader(com.trello.rxlifecycle.components.a.c_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Object a(Object o) {
        return loadCurrencies((String) o);
    }

    public List loadCurrencies(String str) {
        List currencies = CurrencyHelper.access$2500(this.lifecycle.j(), str);
        Collections.sort(currencies, new FragmentCurrencyCodeComparator(this));
        return currencies;
    }
}
