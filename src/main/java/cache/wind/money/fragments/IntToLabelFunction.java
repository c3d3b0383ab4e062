package cache.wind.money.fragments;

class IntToLabelFunction implements rx.functions.Func1 {
    final ItemClickListener parent;
    IntToLabelFunction(ItemClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object param1) { return toLabel((Integer) param1); }
    public java.lang.String toLabel(Integer param1) { return parent.fragment.adapter.getHeader(param1.intValue()); }
}
