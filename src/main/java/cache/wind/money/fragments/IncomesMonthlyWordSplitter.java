/*
 * Trims a string and splits it at every single space; a run of spaces inside leaves empty
 * elements, so "a  b" gives {"a", "", "b"}.
 */
package cache.wind.money.fragments;

class IncomesMonthlyWordSplitter implements rx.functions.Func1 {
    final IncomesMonthlyHeaderClickListener listener;

    IncomesMonthlyWordSplitter(IncomesMonthlyHeaderClickListener listener)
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
