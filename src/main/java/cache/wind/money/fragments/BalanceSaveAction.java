package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import rx.functions.Action1;

class BalanceSaveAction implements Action1 {

    final BalanceSaver parent;

    BalanceSaveAction(BalanceSaver parent) {
        this.parent = parent;
    }

    public void saveBalance(Balance balance) {
        parent.parent.parent.fragment.adapter.addBalanceByDate(balance);
    }

    @Override
    public void call(Object o) {
        saveBalance((Balance) o);
    }
}
