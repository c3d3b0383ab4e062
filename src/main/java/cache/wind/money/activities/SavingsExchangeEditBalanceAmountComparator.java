package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Comparator;

class SavingsExchangeEditBalanceAmountComparator implements Comparator<Balance> {
  final SavingsExchangeEditBalanceAggregator owner;

  SavingsExchangeEditBalanceAmountComparator(SavingsExchangeEditBalanceAggregator owner) {
    this.owner = owner;
  }

  public int compareTotals(final Balance balance1, final Balance balance2) {
    double totals1 = new BigDecimal(balance1.getSavings() == null ? "0" : String.valueOf(balance1.getSavings())).add(new BigDecimal(balance1.getExpense() == null ? "0" : String.valueOf(balance1.getExpense()))).doubleValue();
    double totals2 = new BigDecimal(balance2.getSavings() == null ? "0" : String.valueOf(balance2.getSavings())).add(new BigDecimal(balance2.getExpense() == null ? "0" : String.valueOf(balance2.getExpense()))).doubleValue();
    return -Double.valueOf(totals1).compareTo(totals2);
  }

  @Override
  public int compare(Balance balance1, Balance balance2) {
    return compareTotals(balance1, balance2);
  }
}
