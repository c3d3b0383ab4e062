package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;

class TotalAssetsNonZeroBalanceFilter implements rx.functions.Func1 {
    final BalancesViewSetup parent;
    TotalAssetsNonZeroBalanceFilter(BalancesViewSetup parent) { this.parent = parent; }
    @Override
    public Object call(Object param1) { return test((Balance) param1); }
    public Boolean test(Balance param1) {
        BigDecimal savings = new BigDecimal(String.valueOf(param1.getSavings())), expense = new BigDecimal(String.valueOf(param1.getExpense()));
        return savings.add(expense).doubleValue() != 0;
    }
}
