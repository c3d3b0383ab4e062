package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import c.c.b_2;

class BalanceSaveAction implements b_2 {

    final BalanceSaver parent;

    BalanceSaveAction(BalanceSaver parent) {
        this.parent = parent;
    }

    public void saveBalance(Balance balance) {
        parent.parent.parent.fragment.adapter.updateBalance(balance);
    }

    @Override
    public void a(Object o) {
        saveBalance((Balance) o);
    }
}
