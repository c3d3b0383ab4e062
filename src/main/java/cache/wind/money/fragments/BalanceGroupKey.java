package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import c.c.f;

class BalanceGroupKey implements f {
    final BalancesGrouper parent;

    BalanceGroupKey(BalancesGrouper parent) {
        this.parent = parent;
    }

    public Long groupKey(Balance input) {
        return input.getTagGroupId() + input.getCurrencyCode().hashCode();
    }

    @Override
    public Object a(Object o) {
        return groupKey((Balance) o);
    }
}
