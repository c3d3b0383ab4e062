/*
 * Final RxJava step of the selected-currencies chain. It hands the filtered currency list to the
 * choose-currency fragment's loadCurrencies.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Currency;

import java.util.List;

class CurrencyListConsumer implements rx.functions.Action1<List<Currency>> {
    final SelectedCurrenciesCallback parent;

    CurrencyListConsumer(final SelectedCurrenciesCallback parent) {

        this.parent = parent;
    }

    @Override
    public void call(final List<Currency> currencies) {
        parent.fragment.loadCurrencies(currencies);
    }
}
