package cache.wind.money.fragments;

class IntToLabelFunction implements rx.functions.Func1 {
    final ItemClickListener parent;
    IntToLabelFunction(ItemClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object param1) { return headerAt((Integer) param1); }
    public java.lang.String headerAt(Integer param1) { return parent.fragment.adapter.getHeader(param1.intValue()); }
}
