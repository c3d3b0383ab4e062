/*
 * Rx map step that parses a JSON string into currencies with the activity as context and sorts
 * them in place by code with CurrencyCodeComparator.
 */
package cache.wind.money.utils;

import java.util.Collections;
import java.util.List;

final class SortedCurrencyLoader implements rx.functions.Func1 {
    final com.trello.rxlifecycle.components.support.RxAppCompatActivity lifecycle;

    SortedCurrencyLoader(com.trello.rxlifecycle.components.support.RxAppCompatActivity lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Object call(Object o) {
        return loadCurrencies((String) o);
    }

    public List loadCurrencies(String json) {
        List currencies = CurrencyHelper.parseCurrencies(this.lifecycle, json);
        // Collections.sort is stable, so currencies with equal codes keep their parsed order.
        Collections.sort(currencies, new CurrencyCodeComparator(this));
        return currencies;
    }
}
