package cache.wind.money.fragments;

import cache.wind.money.daos.Currency;

import java.util.ArrayList;
import java.util.List;

class CurrencyFilter implements rx.functions.Func1<String[], List<Currency>> {
    final CurrencyLoadCallback parent;
    final List<Currency> currencies;

    CurrencyFilter(final CurrencyLoadCallback parent, final List<Currency> currencies) {

        this.parent = parent;
        this.currencies = currencies;
    }

    @Override
    public List<Currency> call(final String[] names) {
        final List<Currency> currenciesFilter = new ArrayList<>();

        for (final String name : names) {
            for (final Currency currency : currencies) {
                if (currency.getCode().equals(name)) {
                    currenciesFilter.add(currency);
                }
            }
        }

        return currenciesFilter;
    }
}
