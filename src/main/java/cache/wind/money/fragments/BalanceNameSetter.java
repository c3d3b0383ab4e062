/*
 * Text-input callback that passes the entered name, with the balance captured at construction, to
 * the fragment's renameAccount.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceNameSetter implements StringCallback {

    final transient BalancesFragment fragment;
    final Balance balance;

    BalanceNameSetter(final BalancesFragment fragment, final Balance balance) {
        this.fragment = fragment;
        this.balance = balance;
    }

    @Override
    public void onInput(final String name) {
        this.fragment.renameAccount(this.balance, name);
    }
}
