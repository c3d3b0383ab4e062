package cache.wind.money.fragments;

class MultiWordFilter2 implements rx.functions.Func1 {
    final ItemClickListener parent;
    MultiWordFilter2(ItemClickListener parent) { this.parent = parent; }
    @Override
    public java.lang.Object call(java.lang.Object param1) { return test((String[]) param1); }
    public java.lang.Boolean test(String[] param1) { return param1.length > 1; }
}
