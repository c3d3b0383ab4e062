/*
 * Rx concatMap step in CurrencyListPipeline that rebuilds the sorted list in the order of
 * CurrencyHelper.CURRENCY_CODES and emits it as one list.
 */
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
        List ordered = new ArrayList();
        for (String code : CurrencyHelper.CURRENCY_CODES) {
            // Each code is located with indexOf on a probe Currency holding only the code, so the
            // match depends on Currency.equals. Currencies not in the preset codes are left out,
            // and a preset code with no match makes get(-1) throw.
            ordered.add(list.get(list.indexOf(new Currency(code, null, null, null, null))));
        }
        return rx.Observable.just(ordered);
    }

    @Override
    public Object call(Object o) {
        return orderByPresetCodes((List) o);
    }
}
