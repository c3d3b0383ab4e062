/*
 * Rx map step in CurrencyMapPipeline that indexes a currency list into a Hashtable keyed by
 * currency code.
 */
package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

class CurrencyListToMapMapper implements rx.functions.Func1 {
    final CurrencyMapPipeline pipeline;

    CurrencyListToMapMapper(CurrencyMapPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public Object call(Object o) {
        return toHashtable((List) o);
    }

    public Map toHashtable(List list) {
        // Hashtable rejects null keys, so a currency with a null code throws NullPointerException.
        // If a code repeats, the map keeps the currency that comes last in the list.
        Map hashtable = new Hashtable();
        for (Currency currency : (List<Currency>) list) {
            hashtable.put(currency.getCode(), currency);
        }
        return hashtable;
    }
}
