/*
 * Orders amount strings that start with a three-character currency code, such as "USD1000.50", by
 * their numeric part, largest first.
 */
package cache.wind.money.faces.adapters;

import java.util.Comparator;

class AmountComparator implements Comparator {
    final SortedAmountsAction parent;

    AmountComparator(SortedAmountsAction action) {
        this.parent = action;
    }

    /**
     * Negating compareTo reverses the order, so "EUR40.00" sorts before "USD-25.00".
     */
    public int compareAmounts(String left, String right) {
        return -Double.valueOf(left.substring(3, left.length())).compareTo(Double.valueOf(right.substring(3, right.length())));
    }

    @Override
    public int compare(Object left, Object right) {
        return compareAmounts((String) left, (String) right);
    }
}
