package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceStoreAction implements c.c.b_2 {
    final SumBalanceSubscriber owner;

    BalanceStoreAction(SumBalanceSubscriber owner) {
        this.owner = owner;
    }

    public void storeBalance(Balance balance) {
        this.owner.owner.owner.owner.adapter.insertBalance(balance);
    }

    @Override
    public void a(Object o) {
        storeBalance((Balance) o);
    }
}
