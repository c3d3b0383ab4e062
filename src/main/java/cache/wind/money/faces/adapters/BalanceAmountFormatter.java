/*
 * Turns a summed balance into a summary token made of the currency code, the absolute expense with
 * English grouping and two decimals, and a trailing space, so an expense of -1234.5 in USD gives
 * "USD1,234.50 ".
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.util.Locale;

class BalanceAmountFormatter implements rx.functions.Func1 {
    final BalanceGroupSubscriber outer;

    BalanceAmountFormatter(BalanceGroupSubscriber outer) {
        this.outer = outer;
    }

    @Override
    public Object call(Object value) {
        return this.formatAmount((Balance)value);
    }

    public String formatAmount(Balance balance) {
        return balance.getCurrencyCode() + String.format(Locale.ENGLISH, "%,.2f", Math.abs(balance.getExpense().doubleValue())) + " ";
    }
}
