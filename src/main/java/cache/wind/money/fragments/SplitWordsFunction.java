package cache.wind.money.fragments;

class SplitWordsFunction implements c.c.f {
    final ItemClickListener parent;
    SplitWordsFunction(ItemClickListener parent) { this.parent = parent; }
    @Override
    public Object a(Object param1) { return split3((String) param1); }
    public String[] split3(String param1) { return param1.trim().split(" "); }
}
