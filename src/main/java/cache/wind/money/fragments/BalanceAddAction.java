package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceAddAction implements rx.functions.Action1 {
    final BalanceLoadSubscriber owner;

    BalanceAddAction(BalanceLoadSubscriber owner) {
        this.owner = owner;
    }

    public void saveBalance(Balance balance) {
        this.owner.owner.adapter.addBalance(balance);
    }

    @Override
    public void call(Object o) {
        saveBalance((Balance) o);
    }
}
