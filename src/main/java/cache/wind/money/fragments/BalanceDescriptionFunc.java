package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceDescriptionFunc implements rx.functions.Func1<Balance, String> {
    final BalancesFragment fragment;

    BalanceDescriptionFunc(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String call(final Balance balance) {
        return balance.getCurrencyCode();
    }
}
