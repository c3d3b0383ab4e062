package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import c.c.g;

class BalanceDateComparator4 implements g {
    final SortBalancesAction parent;
    BalanceDateComparator4(SortBalancesAction parent) { this.parent = parent; }
    @Override
    public Object a(Object param1, Object param2) { return compare((Balance) param1, (Balance) param2); }
    public Integer compare(Balance param1, Balance param2) { return param1.getDate().compareTo(param2.getDate()); }
}
