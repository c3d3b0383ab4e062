package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceNameMapper implements c.c.f {

    final BalancesFragment fragment;

    BalanceNameMapper(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a(final Object value) {
        return this.nameOf(((Balance) value));
    }

    public String nameOf(final Balance b) {
        return b.getCurrencyCode();
    }
}
