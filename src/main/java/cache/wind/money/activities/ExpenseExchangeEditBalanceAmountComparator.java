/*
 * Compares two balances by savings plus expense, with nulls read as 0, so that larger totals come
 * first.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Comparator;

class ExpenseExchangeEditBalanceAmountComparator implements Comparator<Balance> {
    final ExpenseExchangeEditBalanceAggregator aggregator;

    ExpenseExchangeEditBalanceAmountComparator(ExpenseExchangeEditBalanceAggregator aggregator) {
        this.aggregator = aggregator;
    }

    @Override
    public int compare(Balance lhs, Balance rhs) {
        // The sum of the left balance is negated so the order is descending. For totals 20 and 5,
        // compareTo gives 1, and negating it puts the left balance first. Negating is safe because
        // Double.compareTo returns only -1, 0 or 1.
        return -Double.valueOf(new BigDecimal(lhs.getSavings() != null ? String.valueOf(lhs.getSavings()) : "0").add(new BigDecimal(lhs.getExpense() != null ? String.valueOf(lhs.getExpense()) : "0")).doubleValue()).compareTo(new BigDecimal(rhs.getSavings() != null ? String.valueOf(rhs.getSavings()) : "0").add(new BigDecimal(rhs.getExpense() != null ? String.valueOf(rhs.getExpense()) : "0")).doubleValue());
    }
}
