package cache.wind.money.faces.adapters;

import java.util.Comparator;

class AmountComparator implements Comparator {
    final SortedAmountsAction parent;

    AmountComparator(SortedAmountsAction action) {
        this.parent = action;
    }

    public int compareAmounts(String currency1, String currency2) {
        return -Double.valueOf(currency1.substring(3, currency1.length())).compareTo(Double.valueOf(currency2.substring(3, currency2.length())));
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareAmounts((String) obj, (String) obj2);
    }
}
