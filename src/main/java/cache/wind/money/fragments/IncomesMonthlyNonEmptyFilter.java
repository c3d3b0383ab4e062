/*
 * RxJava predicate that passes a String only when TextUtils.isEmpty rejects it, meaning null or
 * zero length; a string of only spaces such as " " still passes.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

class IncomesMonthlyNonEmptyFilter implements rx.functions.Func1 {
    final IncomesMonthlyHeaderClickListener listener;

    IncomesMonthlyNonEmptyFilter(IncomesMonthlyHeaderClickListener listener)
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
