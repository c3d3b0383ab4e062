/*
 * Maps a balance to its currency code, so a stream of balances can be keyed or grouped by
 * currency.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class TotalAssetsCurrencyMapper implements rx.functions.Func1 {

    final BalancesFragment fragment;

    TotalAssetsCurrencyMapper(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(final Object value) {
        return this.currencyOf(((Balance) value));
    }

    public String currencyOf(final Balance balance) {
        return balance.getCurrencyCode();
    }
}
