/*
 * Compares strings made of a three-letter currency code followed by a number by parsing the part
 * after the code, so "USD12.5" versus "EUR3" compares 12.5 with 3.
 */
package cache.wind.money.fragments;

import java.util.Comparator;

/**
 * 大金额的靠前
 */
class TotalAssetsAmountDescComparator implements Comparator<String> {
    final TotalAssetsRowUpdater owner;

    TotalAssetsAmountDescComparator(TotalAssetsRowUpdater owner) {
        this.owner = owner;
    }

    @Override
    public int compare(String lhs, String rhs) {
        // The text from index 3 on must be a plain number, since a comma or other character throws
        // NumberFormatException and ends the sort.
        Double lhsAmount = Double.valueOf(lhs.substring(3, lhs.length()));
        Double rhsAmount = Double.valueOf(rhs.substring(3, rhs.length()));
        return -lhsAmount.compareTo(rhsAmount);
    }
}
