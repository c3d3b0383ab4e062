package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

import java.util.Arrays;

class CurrencyCodeFilter implements c.c.f {
    final CurrencyListPipeline filter;

    CurrencyCodeFilter(CurrencyListPipeline filter) {
        this.filter = filter;
    }

    public Boolean isSupportedCurrency(Currency currency) {
        return Arrays.toString(CurrencyHelper.CURRENCY_CODES).contains(currency.getCurrencyCode());
    }

    @Override
    public Object a(Object o) {
        return isSupportedCurrency((Currency) o);
    }
}
