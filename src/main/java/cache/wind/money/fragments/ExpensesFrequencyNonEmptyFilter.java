/*
 * Predicate that passes non-empty text. There is no trim, so "  " passes, while null and "" fail
 * without throwing.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

import rx.functions.Func1;

class ExpensesFrequencyNonEmptyFilter implements Func1 {
    final ExpensesFrequencyHeaderClickListener owner;

    ExpensesFrequencyNonEmptyFilter(ExpensesFrequencyHeaderClickListener owner) {
        this.owner = owner;
    }

    public Boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    @Override
    public Object call(Object o) {
        return isNotEmpty((String) o);
    }
}
