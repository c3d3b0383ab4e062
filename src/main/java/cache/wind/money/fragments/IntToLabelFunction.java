package cache.wind.money.fragments;

class IntToLabelFunction implements c.c.f {
    final ItemClickListener parent;
    IntToLabelFunction(ItemClickListener parent) { this.parent = parent; }
    @Override
    public Object a(Object param1) { return toLabel((Integer) param1); }
    public java.lang.String toLabel(Integer param1) { return parent.fragment.adapter.getHeader(param1.intValue()); }
}
