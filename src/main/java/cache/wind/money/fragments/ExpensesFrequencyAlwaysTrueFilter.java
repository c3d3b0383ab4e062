/*
 * Predicate that accepts every position. The argument is still cast to Integer, so other types
 * throw ClassCastException.
 */
package cache.wind.money.fragments;

import rx.functions.Func1;

class ExpensesFrequencyAlwaysTrueFilter implements Func1 {
    final ExpensesFrequencyHeaderClickListener owner;

    ExpensesFrequencyAlwaysTrueFilter(ExpensesFrequencyHeaderClickListener owner) {
        this.owner = owner;
    }

    public Boolean alwaysTrue(Integer position) {
        return true;
    }

    @Override
    public Object call(Object o) {
        return alwaysTrue((Integer) o);
    }
}
