/*
 * Used by AmountSummaryBuilder to order summary tokens. The first three characters of each token
 * are taken as the code, and the rest has to parse as a double.
 */
package cache.wind.money.faces.adapters;

import java.util.Comparator;

// Sorts "CODE amount" entries by amount, largest first.
class SummaryAmountComparator implements Comparator {
    final AmountSummaryBuilder outer;

    SummaryAmountComparator(AmountSummaryBuilder outer) {
        this.outer = outer;
    }

    public int compareAmounts(String left, String right) {
        Double leftAmount = Double.valueOf(left.substring(3, left.length()));
        Double rightAmount = Double.valueOf(right.substring(3, right.length()));
        // Double.valueOf throws on grouping commas, so tokens have their commas removed before
        // sorting. Negating compareTo gives descending order, so "USD5.00" sorts before
        // "EUR-3.00".
        return -leftAmount.compareTo(rightAmount);
    }

    @Override
    public int compare(Object left, Object right) {
        return this.compareAmounts((String)left, (String)right);
    }
}
