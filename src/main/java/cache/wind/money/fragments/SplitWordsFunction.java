package cache.wind.money.fragments;

class SplitWordsFunction implements rx.functions.Func1 {
    final ItemClickListener parent;
    SplitWordsFunction(ItemClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object param1) { return splitWords((String) param1); }
    public String[] splitWords(String param1) { return param1.trim().split(" "); }
}
