package cache.wind.money.fragments;

class MultiWordFilter implements rx.functions.Func1 {
    final ExpensesLatestHeaderClickListener owner;

    MultiWordFilter(ExpensesLatestHeaderClickListener owner) {
        this.owner = owner;
    }

    public Boolean hasMultipleWords(String[] words) {
        return words.length > 1;
    }

    @Override
    public Object call(Object o) {
        return hasMultipleWords((String[]) o);
    }
}
