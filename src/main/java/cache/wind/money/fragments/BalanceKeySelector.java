package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceKeySelector implements c.c.f {
    final IncomeFragment owner;

    BalanceKeySelector(IncomeFragment owner) {
        this.owner = owner;
    }

    public Long accept(Balance balance) {
        return balance.getTagGroupId() + balance.getCurrencyCode().hashCode();
    }

    @Override
    public Object a(Object o) {
        return accept((Balance) o);
    }
}
