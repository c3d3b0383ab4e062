package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;

class NonZeroBalanceFilter implements c.c.f<Balance, Boolean> {

    final AmountFieldBinder owner;

    NonZeroBalanceFilter(AmountFieldBinder owner) {
        this.owner = owner;
    }

    @Override
    public Boolean a(Balance balance) {
        return new BigDecimal(String.valueOf(balance.getSavings())).add(
                new BigDecimal(String.valueOf(balance.getExpense()))).doubleValue() != 0;
    }
}
