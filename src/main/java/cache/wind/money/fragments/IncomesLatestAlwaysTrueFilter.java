/*
 * Predicate that accepts every header position; call still casts its input to Integer, so any
 * other type throws.
 */
package cache.wind.money.fragments;

class IncomesLatestAlwaysTrueFilter implements rx.functions.Func1 {
    final IncomesLatestHeaderClickListener parent;
    IncomesLatestAlwaysTrueFilter(IncomesLatestHeaderClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object position) { return alwaysTrue((Integer) position); }
    public java.lang.Boolean alwaysTrue(Integer position) { return true; }
}
