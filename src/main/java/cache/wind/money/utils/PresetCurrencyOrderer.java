package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

import java.util.ArrayList;
import java.util.List;

class PresetCurrencyOrderer implements c.c.f {
    final CurrencyListPipeline pipeline;

    PresetCurrencyOrderer(CurrencyListPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public c.c_2 orderByPresetCodes(List list) {
        List arrayList = new ArrayList();
        for (String currency : CurrencyHelper.CURRENCY_CODES) {
            arrayList.add(list.get(list.indexOf(new Currency(currency, null, null, null, null))));
        }
        return c.c_2.a((Object) arrayList);
    }

    @Override
    public Object a(Object o) {
        return orderByPresetCodes((List) o);
    }
}
