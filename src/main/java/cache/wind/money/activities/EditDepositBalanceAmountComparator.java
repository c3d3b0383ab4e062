/*
 * Orders balances by savings plus expense, largest total first.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Comparator;

class EditDepositBalanceAmountComparator implements Comparator<Balance> {
    final BalanceAggregateOnSubscribe owner;

    EditDepositBalanceAmountComparator(BalanceAggregateOnSubscribe owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Balance lhs, Balance rhs) {
        // Null parts count as zero, and the sum is taken on BigDecimal string forms. The leading
        // minus reverses the natural order, e.g. totals -20 and -50 sort -20 first.
        return -Double.valueOf((new BigDecimal(lhs.getSavings() != null ? String.valueOf(lhs.getSavings()) : "0")).add(new BigDecimal(lhs.getExpense() != null ? String.valueOf(lhs.getExpense()) : "0")).doubleValue()).compareTo((new BigDecimal(rhs.getSavings() != null ? String.valueOf(rhs.getSavings()) : "0")).add(new BigDecimal(rhs.getExpense() != null ? String.valueOf(rhs.getExpense()) : "0")).doubleValue());
    }
}
