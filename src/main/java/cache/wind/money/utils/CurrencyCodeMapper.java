package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

class CurrencyCodeMapper implements c.c.f {
    final CurrencyCodePipeline pipeline;

    CurrencyCodeMapper(CurrencyCodePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public Object a(Object o) {
        return extractCode((Currency) o);
    }

    public String extractCode(Currency currency) {
        return currency.getCode();
    }
}
