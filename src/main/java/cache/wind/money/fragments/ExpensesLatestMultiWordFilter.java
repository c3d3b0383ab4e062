/*
 * Rx filter predicate that passes a split word array only when it holds two or more entries, so
 * single-word input is dropped.
 */
package cache.wind.money.fragments;

class ExpensesLatestMultiWordFilter implements rx.functions.Func1 {
    final ExpensesLatestHeaderClickListener owner;

    ExpensesLatestMultiWordFilter(ExpensesLatestHeaderClickListener owner) {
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
