package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

import java.util.Comparator;

class CurrencyCodeComparator implements Comparator<Currency> {
    final SortedCurrencyLoader loader;

    CurrencyCodeComparator(SortedCurrencyLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compare(Currency currency, Currency currency2) {
        return compareByCode(currency, currency2);
    }

    public int compareByCode(Currency currency, Currency currency2) {
        return currency.getCode().compareTo(currency2.getCode());
    }
}
