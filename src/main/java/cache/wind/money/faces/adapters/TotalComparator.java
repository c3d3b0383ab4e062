/*
 * Orders balances by savings plus expense, largest sum first, for AddBalanceByTotalAction's sort.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Comparator;

class TotalComparator implements Comparator<Balance> {

    final AddBalanceByTotalAction owner;

    TotalComparator(AddBalanceByTotalAction owner) {
        this.owner = owner;
    }

    public int compareTotals(Balance lhs, Balance rhs) {
        // Each value goes through String.valueOf into BigDecimal, so the sum is exact in decimal
        // before the final double comparison.
        final BigDecimal amountLeft = new BigDecimal(String.valueOf(lhs.getSavings()))
                .add(new BigDecimal(String.valueOf(lhs.getExpense())));
        final BigDecimal amountRight = new BigDecimal(String.valueOf(rhs.getSavings()))
                .add(new BigDecimal(String.valueOf(rhs.getExpense())));
        // Negation gives descending order: savings 10 with expense -4 sums to 6 and sorts ahead of
        // 3 with 0, which sums to 3.
        return -Double.valueOf(amountLeft.doubleValue()).compareTo(amountRight.doubleValue());
    }

    @Override
    public int compare(Balance lhs, Balance rhs) {
        return compareTotals(lhs, rhs);
    }
}
