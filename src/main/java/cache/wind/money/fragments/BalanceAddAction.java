package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceAddAction implements c.c.b_2 {
    final BalanceLoadSubscriber owner;

    BalanceAddAction(BalanceLoadSubscriber owner) {
        this.owner = owner;
    }

    public void saveBalance(Balance balance) {
        this.owner.owner.adapter.addBalance(balance);
    }

    @Override
    public void a(Object o) {
        saveBalance((Balance) o);
    }
}
