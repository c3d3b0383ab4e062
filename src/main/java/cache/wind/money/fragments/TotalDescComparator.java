/*
 * Orders summary balances by savings plus expense, largest total first, counting null amounts as
 * zero. For example, totals 50, -10 and 200 sort as 200, 50, -10. Each sum is built in BigDecimal
 * from the string form, then compared as a Double.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Comparator;

class TotalDescComparator implements Comparator<Balance> {

    final BalanceSummarizer owner;

    TotalDescComparator(BalanceSummarizer owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Balance lhs, Balance rhs) {
        return -Double.valueOf(new BigDecimal(lhs.getSavings() == null ? "0" : String.valueOf(lhs.getSavings()))
                .add(new BigDecimal(lhs.getExpense() == null ? "0" : String.valueOf(lhs.getExpense()))).doubleValue())
                .compareTo(Double.valueOf(new BigDecimal(rhs.getSavings() == null ? "0" : String.valueOf(rhs.getSavings()))
                        .add(new BigDecimal(rhs.getExpense() == null ? "0" : String.valueOf(rhs.getExpense()))).doubleValue()));
    }
}
