/*
 * Orders balances by savings plus expense, largest total first, counting null amounts as zero and
 * taking the sum in BigDecimal before turning it back into a double.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Comparator;

class SavingsExchangeEditBalanceAmountComparator implements Comparator<Balance> {
  final SavingsExchangeEditBalanceAggregator owner;

  SavingsExchangeEditBalanceAmountComparator(SavingsExchangeEditBalanceAggregator owner) {
    this.owner = owner;
  }

  public int compareTotals(final Balance lhs, final Balance rhs) {
    double lhsTotal = new BigDecimal(lhs.getSavings() == null ? "0" : String.valueOf(lhs.getSavings())).add(new BigDecimal(lhs.getExpense() == null ? "0" : String.valueOf(lhs.getExpense()))).doubleValue();
    double rhsTotal = new BigDecimal(rhs.getSavings() == null ? "0" : String.valueOf(rhs.getSavings())).add(new BigDecimal(rhs.getExpense() == null ? "0" : String.valueOf(rhs.getExpense()))).doubleValue();
    // Negation reverses ascending order: totals 5 and 3 give compareTo 1, which is returned as -1,
    // so the 5 sorts first.
    return -Double.valueOf(lhsTotal).compareTo(rhsTotal);
  }

  @Override
  public int compare(Balance lhs, Balance rhs) {
    return compareTotals(lhs, rhs);
  }
}
