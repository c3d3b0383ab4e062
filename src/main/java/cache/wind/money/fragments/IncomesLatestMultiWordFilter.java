/*
 * Keeps only word arrays longer than one, so a text that splits into a single word does not pass.
 */
package cache.wind.money.fragments;

class IncomesLatestMultiWordFilter implements rx.functions.Func1 {
    final IncomesLatestHeaderClickListener parent;
    IncomesLatestMultiWordFilter(IncomesLatestHeaderClickListener parent) { this.parent = parent; }
    @Override
    public java.lang.Object call(java.lang.Object words) { return hasMultipleWords((String[]) words); }
    public java.lang.Boolean hasMultipleWords(String[] words) { return words.length > 1; }
}
