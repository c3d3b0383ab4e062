/*
 * Rx filter that keeps only balances whose savings plus expense is nonzero, so a currency that
 * nets to zero adds no entry. The sum is taken in BigDecimal from each value's string form.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;

class AccountTotalsNonZeroBalanceFilter implements rx.functions.Func1<Balance, Boolean> {

    final AccountTotalsGroupSubscriber owner;

    AccountTotalsNonZeroBalanceFilter(AccountTotalsGroupSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(Balance balance) {
        return new BigDecimal(String.valueOf(balance.getSavings())).add(
                new BigDecimal(String.valueOf(balance.getExpense()))).doubleValue() != 0;
    }
}
