package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceDescriptionFunc implements c.c.f<Balance, String> {
    final BalancesFragment fragment;

    BalanceDescriptionFunc(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String a(final Balance balance) {
        return balance.getCurrencyCode();
    }
}
