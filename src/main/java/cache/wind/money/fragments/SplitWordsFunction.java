package cache.wind.money.fragments;

class SplitWordsFunction implements rx.functions.Func1 {
    final IncomesLatestHeaderClickListener parent;
    SplitWordsFunction(IncomesLatestHeaderClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object text) { return splitWords((String) text); }
    public String[] splitWords(String text) { return text.trim().split(" "); }
}
