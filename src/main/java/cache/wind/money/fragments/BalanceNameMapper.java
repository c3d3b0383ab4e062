package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceNameMapper implements rx.functions.Func1 {

    final BalancesFragment fragment;

    BalanceNameMapper(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(final Object value) {
        return this.nameOf(((Balance) value));
    }

    public String nameOf(final Balance b) {
        return b.getCurrencyCode();
    }
}
