/*
 * Receives a currency list from an asynchronous Callback and passes it straight to the
 * choose-currency fragment's loadCurrencies, in the same way as AllCurrenciesCallback.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Currency;
import cache.wind.money.utils.Callback;

import java.util.List;

class SupportedCurrenciesCallback implements Callback<List<Currency>> {
    final ChooseCurrencyFragment fragment;

    SupportedCurrenciesCallback(final ChooseCurrencyFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResult(final List<Currency> currencies) {

        fragment.loadCurrencies(currencies);

    }
}
