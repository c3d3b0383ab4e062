package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceStoreAction implements rx.functions.Action1 {
    final SumBalanceSubscriber owner;

    BalanceStoreAction(SumBalanceSubscriber owner) {
        this.owner = owner;
    }

    public void storeBalance(Balance balance) {
        this.owner.owner.owner.owner.adapter.addBalanceByDate(balance);
    }

    @Override
    public void call(Object o) {
        storeBalance((Balance) o);
    }
}
