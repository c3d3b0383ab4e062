/*
 * Comparator ordering two balances by date, earliest first, returning Date.compareTo's sign. A
 * null date throws NullPointerException.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class ExpensesLatestBalanceDateComparator implements rx.functions.Func2 {
    final ExpensesLatestPeriodGroupSubscriber owner;

    ExpensesLatestBalanceDateComparator(ExpensesLatestPeriodGroupSubscriber owner) {
        this.owner = owner;
    }

    public Integer compareByDate(Balance lhs, Balance rhs) {
        return lhs.getDate().compareTo(rhs.getDate());
    }

    @Override
    public Object call(Object o, Object o1) {
        return compareByDate((Balance) o, (Balance) o1);
    }
}
