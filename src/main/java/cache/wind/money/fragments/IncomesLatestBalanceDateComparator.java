package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import rx.functions.Func2;

class IncomesLatestBalanceDateComparator implements Func2 {
    final SortBalancesAction parent;
    IncomesLatestBalanceDateComparator(SortBalancesAction parent) { this.parent = parent; }
    @Override
    public Object call(Object param1, Object param2) { return compareByDate((Balance) param1, (Balance) param2); }
    public Integer compareByDate(Balance param1, Balance param2) { return param1.getDate().compareTo(param2.getDate()); }
}
