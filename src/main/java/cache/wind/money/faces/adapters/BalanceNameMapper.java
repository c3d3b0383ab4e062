package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

class BalanceNameMapper implements rx.functions.Func1 {
    final BalanceListConsumer parent;

    BalanceNameMapper(BalanceListConsumer wrapper) {
        this.parent = wrapper;
    }

    @Override
    public Object call(Object obj) {
        return getName((Balance) obj);
    }

    public String getName(Balance balance) {
        return balance.getCurrencyCode();
    }
}
