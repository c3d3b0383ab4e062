/*
 * Rx filter predicate that passes every header position whatever its value; call only unboxes the
 * Integer and returns true.
 */
package cache.wind.money.fragments;

class IncomesFrequencyAlwaysTrueFilter implements rx.functions.Func1 {
    final IncomesFrequencyHeaderClickListener listener;

    IncomesFrequencyAlwaysTrueFilter(IncomesFrequencyHeaderClickListener listener)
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
