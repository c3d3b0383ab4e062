/*
 * RxJava predicate that keeps only Currency objects whose code appears in
 * CurrencyHelper.CURRENCY_CODES.
 */
package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

import java.util.Arrays;

class CurrencyCodeFilter implements rx.functions.Func1 {
    final CurrencyListPipeline pipeline;

    CurrencyCodeFilter(CurrencyListPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public Boolean isSupportedCurrency(Currency currency) {
        // Searches the array's text form "[USD, EUR, ...]", so "EUR" returns true.
        return Arrays.toString(CurrencyHelper.CURRENCY_CODES).contains(currency.getCode());
    }

    @Override
    public Object call(Object o) {
        return isSupportedCurrency((Currency) o);
    }
}
