package cache.wind.money.fragments;

class IncomesLatestMultiWordFilter implements rx.functions.Func1 {
    final ItemClickListener parent;
    IncomesLatestMultiWordFilter(ItemClickListener parent) { this.parent = parent; }
    @Override
    public java.lang.Object call(java.lang.Object param1) { return hasMultipleWords((String[]) param1); }
    public java.lang.Boolean hasMultipleWords(String[] param1) { return param1.length > 1; }
}
