package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import c.c.g;

class BalanceDateComparator implements g {
    final BalancesObserver parent;

    BalanceDateComparator(BalancesObserver parent) {
        this.parent = parent;
    }

    public Integer compareByDate(Balance balance, Balance t1) {
        return balance.getDate().compareTo(t1.getDate());
    }

    @Override
    public Object a(Object o, Object o1) {
        return compareByDate((Balance) o, (Balance) o1);
    }
}
