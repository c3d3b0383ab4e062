/*
 * Second stage of building the currency list. When the name string arrives, it requests the
 * currency index map and passes the name and the already loaded currencies on to
 * CurrencyAdapterCallback, which builds the adapter.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Currency;
import cache.wind.money.utils.Callback;
import cache.wind.money.utils.CurrencyHelper;

import java.util.List;

class CurrencyNameCallback implements Callback<String> {
    final ChooseCurrencyFragment fragment;
    final List<Currency> currencies;

    CurrencyNameCallback(final ChooseCurrencyFragment fragment, final List<Currency> currencies) {

        this.fragment = fragment;
        this.currencies = currencies;
    }

    @Override
    public void onResult(final String name) {
        CurrencyHelper.loadCurrencyMap(fragment, new CurrencyAdapterCallback(this, name));
    }
}
