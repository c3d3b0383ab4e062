/*
 * RxJava predicate that passes a String array only when it holds two or more elements, so a
 * one-word split such as {"x"} is dropped.
 */
package cache.wind.money.fragments;

class IncomesMonthlyMultiWordFilter implements rx.functions.Func1 {
    final IncomesMonthlyHeaderClickListener listener;

    IncomesMonthlyMultiWordFilter(IncomesMonthlyHeaderClickListener listener)
    {
        this.listener = listener;
    }


    public Boolean hasMultipleWords(String words[])
    {
        return words.length > 1;
    }

    @Override
    public Object call(Object o)
    {
        return hasMultipleWords((String[])o);
    }
}
