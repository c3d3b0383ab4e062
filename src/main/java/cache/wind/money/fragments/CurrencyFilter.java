/*
 * Keeps only the currencies whose code appears in the given code array, in the order of the codes.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Currency;

import java.util.ArrayList;
import java.util.List;

class CurrencyFilter implements rx.functions.Func1<String[], List<Currency>> {
    final SelectedCurrenciesCallback parent;
    final List<Currency> currencies;

    CurrencyFilter(final SelectedCurrenciesCallback parent, final List<Currency> currencies) {

        this.parent = parent;
        this.currencies = currencies;
    }

    @Override
    public List<Currency> call(final String[] codes) {
        final List<Currency> filtered = new ArrayList<>();

        // Output follows the order of the codes. For example, codes [B, A] over the list [A, B]
        // give [B, A]. A code with no match adds nothing, and a code that matches several entries
        // adds each of them.
        for (final String code : codes) {
            for (final Currency currency : currencies) {
                if (currency.getCode().equals(code)) {
                    filtered.add(currency);
                }
            }
        }

        return filtered;
    }
}
