/*
 * Comparator that orders Currency objects by their code strings, used by SortedCurrencyLoader to
 * sort parsed currencies.
 */
package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

import java.util.Comparator;

class CurrencyCodeComparator implements Comparator<Currency> {
    final SortedCurrencyLoader loader;

    CurrencyCodeComparator(SortedCurrencyLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compare(Currency first, Currency second) {
        return compareByCode(first, second);
    }

    public int compareByCode(Currency first, Currency second) {
        // This is a case-sensitive String.compareTo, so "EUR" sorts before "USD". A null code on
        // the first currency throws NullPointerException.
        return first.getCode().compareTo(second.getCode());
    }
}
