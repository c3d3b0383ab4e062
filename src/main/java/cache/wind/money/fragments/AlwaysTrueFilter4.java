package cache.wind.money.fragments;

class AlwaysTrueFilter4 implements c.c.f {
    final ItemClickListener parent;
    AlwaysTrueFilter4(ItemClickListener parent) { this.parent = parent; }
    @Override
    public Object a(Object param1) { return test((Integer) param1); }
    public java.lang.Boolean test(Integer param1) { return true; }
}
