package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

class CurrencyNameMapper implements rx.functions.Func1 {
    final CurrencyNamePipeline pipeline;

    CurrencyNameMapper(CurrencyNamePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public Object call(Object o) {
        return extractName((Currency) o);
    }

    public String extractName(Currency currency) {
        return currency.getCode();
    }
}
