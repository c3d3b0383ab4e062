/*
 * Rx sort function for toSortedList in CurrencyListPipeline. It orders currencies by code string
 * and boxes the compareTo result as the Integer that Func2 returns.
 */
package cache.wind.money.utils;

import cache.wind.money.daos.Currency;

class CurrencyCodeSorter implements rx.functions.Func2 {
    final CurrencyListPipeline pipeline;

    CurrencyCodeSorter(CurrencyListPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public Object call(Object o, Object o1) {
        return compareByCode((Currency) o, (Currency) o1);
    }

    public Integer compareByCode(Currency first, Currency second) {
        return first.getCode().compareTo(second.getCode());
    }
}
