/*
 * Orders balances by descending total, where a total is savings plus expense and a null part
 * counts as zero. Each Double is turned into its decimal string, summed through BigDecimal, and
 * converted back to double for Double.compareTo.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Comparator;

class BalanceTotalComparator implements Comparator<Balance>{

    private final SavingsExchangeEditBalanceAggregator parent;

    BalanceTotalComparator(final SavingsExchangeEditBalanceAggregator parent){
        this.parent = parent;
    }

    /**
     * The leading minus reverses the ascending result: totals 10 and 25 give compareTo -1, negated
     * to 1, so the balance totalling 25 sorts first.
     */
    @Override
    public int compare(final Balance a, final Balance b) {
        //descending sort
        return -Double.valueOf(
                new BigDecimal(
                        a.getSavings() == null ? "0" : String.valueOf(a.getSavings())
                ).add(
                        new BigDecimal(
                                a.getExpense() == null ? "0" : String.valueOf(a.getExpense())
                        )
                ).doubleValue()
        ).compareTo(
                Double.valueOf(
                        new BigDecimal(
                                b.getSavings() == null ? "0" : String.valueOf(b.getSavings())
                        ).add(
                                new BigDecimal(
                                        b.getExpense() == null ? "0" : String.valueOf(b.getExpense())
                                )
                        ).doubleValue()
                )
        );
    }
}
