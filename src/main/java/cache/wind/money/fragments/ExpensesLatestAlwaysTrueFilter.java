/*
 * Predicate that accepts every position. Non-Integer values throw ClassCastException at the cast.
 */
package cache.wind.money.fragments;

class ExpensesLatestAlwaysTrueFilter implements rx.functions.Func1 {
    final ExpensesLatestHeaderClickListener owner;

    ExpensesLatestAlwaysTrueFilter(ExpensesLatestHeaderClickListener owner) {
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
