/*
 * Orders balances by ascending date via Date.compareTo, for toSortedList to sort each period
 * group; a balance with a null date throws NullPointerException.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import rx.functions.Func2;

class IncomesLatestBalanceDateComparator implements Func2 {
    final IncomesLatestPeriodGroupSubscriber parent;
    IncomesLatestBalanceDateComparator(IncomesLatestPeriodGroupSubscriber parent) { this.parent = parent; }
    @Override
    public Object call(Object lhs, Object rhs) { return compareByDate((Balance) lhs, (Balance) rhs); }
    public Integer compareByDate(Balance lhs, Balance rhs) { return lhs.getDate().compareTo(rhs.getDate()); }
}
