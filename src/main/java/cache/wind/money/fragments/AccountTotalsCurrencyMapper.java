/*
 * RxJava mapping step that turns each Balance into its currency code string, so a stream of
 * balances becomes a stream of codes.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class AccountTotalsCurrencyMapper implements rx.functions.Func1<Balance, String> {
    final BalancesFragment fragment;

    AccountTotalsCurrencyMapper(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String call(final Balance balance) {
        return balance.getCurrencyCode();
    }
}
