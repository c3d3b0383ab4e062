/*
 * Rx filter predicate that passes text TextUtils considers non-empty, so null and "" are dropped
 * while a string of spaces still passes.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

class ExpensesMonthlyNonEmptyFilter implements rx.functions.Func1 {
    final ExpensesMonthlyHeaderClickListener owner;

    ExpensesMonthlyNonEmptyFilter(ExpensesMonthlyHeaderClickListener owner) {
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
