package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

class BalanceNameMapper2 implements c.c.f {
    final BalanceLoadCallback outer;

    BalanceNameMapper2(BalanceLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public Object a(Object value) {
        return this.getName((Balance)value);
    }

    public String getName(Balance balance) {
        return balance.getCurrencyCode();
    }
}
