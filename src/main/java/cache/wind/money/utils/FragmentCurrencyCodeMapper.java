/*
 * Maps each Currency in the code-publishing pipeline to its code string, which the subscriber then
 * hands to the pipeline's callback.
 */
package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

class FragmentCurrencyCodeMapper implements rx.functions.Func1 {
    final FragmentCurrencyCodePipeline pipeline;

    FragmentCurrencyCodeMapper(FragmentCurrencyCodePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public Object call(Object o) {
        return extractCode((Currency) o);
    }

    public String extractCode(Currency currency) {
        return currency.getCode();
    }
}
