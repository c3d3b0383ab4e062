/*
 * Filter step of BalanceGroupSubscriber's pipeline. It lets a summed balance through only when its
 * expense is not exactly 0.0, so a currency whose total is zero adds no token to the header
 * summary.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

class NonZeroBalanceFilter implements rx.functions.Func1 {
    final BalanceGroupSubscriber outer;

    NonZeroBalanceFilter(BalanceGroupSubscriber outer) {
        this.outer = outer;
    }

    public Boolean isNonZero(Balance balance) {
        return balance.getExpense().doubleValue() != 0.0D;
    }

    @Override
    public Object call(Object value) {
        return this.isNonZero((Balance)value);
    }
}
