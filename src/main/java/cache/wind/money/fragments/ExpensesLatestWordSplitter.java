/*
 * Trims text and splits it on single spaces. Doubled inner spaces produce empty strings, and blank
 * input yields a one-element array holding "".
 */
package cache.wind.money.fragments;

class ExpensesLatestWordSplitter implements rx.functions.Func1 {
    final ExpensesLatestHeaderClickListener owner;

    ExpensesLatestWordSplitter(ExpensesLatestHeaderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return splitWords((String) o);
    }

    public String[] splitWords(String text) {
        return text.trim().split(" ");
    }
}
