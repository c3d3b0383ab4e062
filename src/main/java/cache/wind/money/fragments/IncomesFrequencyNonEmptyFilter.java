/*
 * Predicate that rejects null and zero-length strings; a string of only spaces still passes,
 * because TextUtils.isEmpty looks at length alone.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

class IncomesFrequencyNonEmptyFilter implements rx.functions.Func1 {
    final IncomesFrequencyHeaderClickListener listener;

    IncomesFrequencyNonEmptyFilter(IncomesFrequencyHeaderClickListener listener)
    {
        this.listener = listener;
    }


    public Boolean isNotEmpty(String text)
    {
        return !TextUtils.isEmpty(text);
    }

    @Override
    public Object call(Object o)
    {
        return isNotEmpty((String)o);
    }
}
