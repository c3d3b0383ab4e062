package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

import java.util.ArrayList;
import java.util.List;

class PresetCurrencyOrderer implements rx.functions.Func1 {
    final CurrencyListPipeline pipeline;

    PresetCurrencyOrderer(CurrencyListPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public rx.Observable orderByPresetCodes(List list) {
        List arrayList = new ArrayList();
        for (String currency : CurrencyHelper.CURRENCY_CODES) {
            arrayList.add(list.get(list.indexOf(new Currency(currency, null, null, null, null))));
        }
        return rx.Observable.just((Object) arrayList);
    }

    @Override
    public Object call(Object o) {
        return orderByPresetCodes((List) o);
    }
}
