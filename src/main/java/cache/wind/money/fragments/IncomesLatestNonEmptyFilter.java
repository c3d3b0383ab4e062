/*
 * Passes a header text only when it is neither null nor zero-length; whitespace-only text still
 * passes.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

class IncomesLatestNonEmptyFilter implements rx.functions.Func1 {
    final IncomesLatestHeaderClickListener parent;
    IncomesLatestNonEmptyFilter(IncomesLatestHeaderClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object text) { return isNotEmpty((String) text); }
    public java.lang.Boolean isNotEmpty(String text) { return !TextUtils.isEmpty(text); }
}
