/*
 * Trims a text and splits it on single spaces; runs of spaces leave empty words, e.g. "a  b" gives
 * [a, , b], and empty text gives one empty word.
 */
package cache.wind.money.fragments;

class IncomesFrequencyWordSplitter implements rx.functions.Func1 {
    final IncomesFrequencyHeaderClickListener listener;

    IncomesFrequencyWordSplitter(IncomesFrequencyHeaderClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Object call(Object o)
    {
        return splitWords((String)o);
    }

    public String[] splitWords(String text)
    {
        return text.trim().split(" ");
    }
}
