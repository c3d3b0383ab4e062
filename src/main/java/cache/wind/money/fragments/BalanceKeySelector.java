package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class BalanceKeySelector implements rx.functions.Func1 {
    final IncomeFragment owner;

    BalanceKeySelector(IncomeFragment owner) {
        this.owner = owner;
    }

    public Long accept(Balance balance) {
        return balance.getTagGroupId() + balance.getCurrencyCode().hashCode();
    }

    @Override
    public Object call(Object o) {
        return accept((Balance) o);
    }
}
