/*
 * Predicate that passes text with at least one non-whitespace character: " a " passes and "   "
 * fails. Null throws NullPointerException at trim.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

class BalancesNonBlankFilter implements rx.functions.Func1 {

    final BalancesFragment fragment;

    BalancesNonBlankFilter(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    public Boolean isNotBlank(final String text) {
        return !TextUtils.isEmpty(text.trim());
    }

    @Override
    public Object call(final Object value) {
        return this.isNotBlank(((String)value));
    }
}
