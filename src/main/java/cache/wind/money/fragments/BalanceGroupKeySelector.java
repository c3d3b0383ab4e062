package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceGroupKeySelector implements c.c.f {
    final BalanceGroupSumSubscriber owner;

    BalanceGroupKeySelector(BalanceGroupSumSubscriber owner) {
        this.owner = owner;
    }

    public Long keyOf(Balance balance) {
        return balance.getTagGroupId() + balance.getCurrencyCode().hashCode();
    }

    @Override
    public Object a(Object o) {
        return keyOf((Balance) o);
    }
}
