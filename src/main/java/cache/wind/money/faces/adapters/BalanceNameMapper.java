package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

class BalanceNameMapper implements c.c.f {
    final BalanceListConsumer parent;

    BalanceNameMapper(BalanceListConsumer wrapper) {
        this.parent = wrapper;
    }

    @Override
    public Object a(Object obj) {
        return getName((Balance) obj);
    }

    public String getName(Balance balance) {
        return balance.getCurrencyCode();
    }
}
