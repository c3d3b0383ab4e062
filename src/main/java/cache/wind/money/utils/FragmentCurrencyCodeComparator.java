package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

import java.util.Comparator;

class FragmentCurrencyCodeComparator implements Comparator<Currency> {
    final SortedCurrencyFragmentLoader loader;

    FragmentCurrencyCodeComparator(SortedCurrencyFragmentLoader loader) {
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
