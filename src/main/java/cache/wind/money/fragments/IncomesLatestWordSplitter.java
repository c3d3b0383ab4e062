/*
 * Trims the text and splits on single spaces, so double spaces leave empty words and empty text
 * yields one empty word.
 */
package cache.wind.money.fragments;

class IncomesLatestWordSplitter implements rx.functions.Func1 {
    final IncomesLatestHeaderClickListener parent;
    IncomesLatestWordSplitter(IncomesLatestHeaderClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object text) { return splitWords((String) text); }
    public String[] splitWords(String text) { return text.trim().split(" "); }
}
