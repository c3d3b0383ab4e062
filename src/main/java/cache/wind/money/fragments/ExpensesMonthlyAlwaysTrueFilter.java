/*
 * Rx filter predicate that lets every header position through; the value is ignored, so no item is
 * ever dropped.
 */
package cache.wind.money.fragments;

class ExpensesMonthlyAlwaysTrueFilter implements rx.functions.Func1 {
    final ExpensesMonthlyHeaderClickListener owner;

    ExpensesMonthlyAlwaysTrueFilter(ExpensesMonthlyHeaderClickListener owner) {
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
