/*
 * Supplies the groupBy key in BalanceLoadCallback: each balance is keyed by its currency code, so
 * balances with equal codes fall into one group and get one total.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

class ListCurrencyCodeMapper implements rx.functions.Func1 {
    final BalanceLoadCallback outer;

    ListCurrencyCodeMapper(BalanceLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public Object call(Object value) {
        return this.getCurrencyCode((Balance)value);
    }

    public String getCurrencyCode(Balance balance) {
        return balance.getCurrencyCode();
    }
}
