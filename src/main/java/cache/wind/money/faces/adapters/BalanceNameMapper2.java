package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

class BalanceNameMapper2 implements rx.functions.Func1 {
    final BalanceLoadCallback outer;

    BalanceNameMapper2(BalanceLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public Object call(Object value) {
        return this.getName((Balance)value);
    }

    public String getName(Balance balance) {
        return balance.getCurrencyCode();
    }
}
