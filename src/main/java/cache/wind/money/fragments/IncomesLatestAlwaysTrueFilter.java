package cache.wind.money.fragments;

class IncomesLatestAlwaysTrueFilter implements rx.functions.Func1 {
    final ItemClickListener parent;
    IncomesLatestAlwaysTrueFilter(ItemClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object param1) { return alwaysTrue((Integer) param1); }
    public java.lang.Boolean alwaysTrue(Integer param1) { return true; }
}
