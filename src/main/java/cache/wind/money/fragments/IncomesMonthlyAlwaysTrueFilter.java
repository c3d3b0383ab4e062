/*
 * Predicate that accepts every header position; its only work is casting the input to Integer,
 * which throws for any other type.
 */
package cache.wind.money.fragments;

class IncomesMonthlyAlwaysTrueFilter implements rx.functions.Func1 {
    final IncomesMonthlyHeaderClickListener listener;

    IncomesMonthlyAlwaysTrueFilter(IncomesMonthlyHeaderClickListener listener)
    {
        this.listener = listener;
    }


    public Boolean alwaysTrue(Integer position)
    {
        return true;
    }

    @Override
    public Object call(Object o)
    {
        return alwaysTrue((Integer)o);
    }
}
