package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import rx.functions.Func2;

class BalanceDateComparator implements Func2 {
    final BalancesObserver parent;

    BalanceDateComparator(BalancesObserver parent) {
        this.parent = parent;
    }

    public Integer compareByDate(Balance balance, Balance t1) {
        return balance.getDate().compareTo(t1.getDate());
    }

    @Override
    public Object call(Object o, Object o1) {
        return compareByDate((Balance) o, (Balance) o1);
    }
}
