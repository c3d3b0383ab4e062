/*
 * Rx map step that parses a JSON string into currencies via CurrencyHelper.parseCurrencies, using
 * the fragment's activity, then sorts them in place by code.
 */
package cache.wind.money.utils;

import java.util.Collections;
import java.util.List;

final class SortedCurrencyFragmentLoader implements rx.functions.Func1 {
    final com.trello.rxlifecycle.components.support.RxFragment lifecycle;

    SortedCurrencyFragmentLoader(com.trello.rxlifecycle.components.support.RxFragment lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Object call(Object o) {
        return loadCurrencies((String) o);
    }

    public List loadCurrencies(String json) {
        // getActivity returns null while the fragment is detached, and that null is passed on to
        // the parser.
        List currencies = CurrencyHelper.parseCurrencies(this.lifecycle.getActivity(), json);
        // Collections.sort sorts in place, so the parser must return a modifiable list.
        Collections.sort(currencies, new FragmentCurrencyCodeComparator(this));
        return currencies;
    }
}
