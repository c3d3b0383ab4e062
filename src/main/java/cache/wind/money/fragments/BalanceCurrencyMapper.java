package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceCurrencyMapper implements rx.functions.Func1 {

    final BalancesFragment fragment;

    BalanceCurrencyMapper(final BalancesFragment fragment) {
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
