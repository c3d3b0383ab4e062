/*
 * RxJava predicate that keeps balances whose savings and expense add up to a nonzero value.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;

class TotalAssetsNonZeroBalanceFilter implements rx.functions.Func1 {
    final TotalAssetsGroupSubscriber parent;
    TotalAssetsNonZeroBalanceFilter(TotalAssetsGroupSubscriber parent) { this.parent = parent; }
    @Override
    public Object call(Object balance) { return test((Balance) balance); }
    public Boolean test(Balance balance) {
        // Both go through their decimal strings into BigDecimal, so 0.1 and -0.1 add to exactly
        // zero and the balance is dropped.
        BigDecimal savings = new BigDecimal(String.valueOf(balance.getSavings())), expense = new BigDecimal(String.valueOf(balance.getExpense()));
        return savings.add(expense).doubleValue() != 0;
    }
}
