package cache.wind.money.fragments;

class AlwaysTrueFilter4 implements rx.functions.Func1 {
    final ItemClickListener parent;
    AlwaysTrueFilter4(ItemClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object param1) { return test((Integer) param1); }
    public java.lang.Boolean test(Integer param1) { return true; }
}
