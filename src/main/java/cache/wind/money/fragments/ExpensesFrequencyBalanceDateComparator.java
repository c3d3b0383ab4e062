/*
 * Two-argument comparator ordering balances by date, earliest first, via Date.compareTo.
 * ExpensesFrequencyPeriodGroupSubscriber sorts each group with it. A null date throws
 * NullPointerException.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import rx.functions.Func2;

class ExpensesFrequencyBalanceDateComparator implements Func2 {
    final ExpensesFrequencyPeriodGroupSubscriber parent;

    ExpensesFrequencyBalanceDateComparator(ExpensesFrequencyPeriodGroupSubscriber parent) {
        this.parent = parent;
    }

    public Integer compareByDate(Balance lhs, Balance rhs) {
        return lhs.getDate().compareTo(rhs.getDate());
    }

    @Override
    public Object call(Object o, Object o1) {
        return compareByDate((Balance) o, (Balance) o1);
    }
}
