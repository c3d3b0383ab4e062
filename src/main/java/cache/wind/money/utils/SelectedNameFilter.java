package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

class SelectedNameFilter implements rx.functions.Func1 {
    final CurrencyNamePipeline pipeline;

    SelectedNameFilter(CurrencyNamePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public Object call(Object o) {
        return isSelectedName((Currency) o);
    }

    public Boolean isSelectedName(Currency currency) {
        return Boolean.valueOf(currency.getCountryCode().equals(CurrencyHelper.getCountryCode(this.pipeline.lifecycle.getContext())));
    }
}
