/*
 * Rx filter in CurrencyCodePipeline that keeps only currencies whose country code equals the one
 * CurrencyHelper derives from the activity.
 */
package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

class SelectedCurrencyFilter implements rx.functions.Func1 {
    final CurrencyCodePipeline pipeline;

    SelectedCurrencyFilter(CurrencyCodePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public Object call(Object o) {
        return isSelectedCurrency((Currency) o);
    }

    public Boolean isSelectedCurrency(Currency currency) {
        // A currency with a null country code throws NullPointerException here.
        return currency.getCountryCode().equals(CurrencyHelper.getCountryCode(this.pipeline.lifecycle));
    }
}
