/*
 * Rx filter predicate that keeps tag strings which are neither null nor zero-length, as
 * TextUtils.isEmpty judges them.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

class ExpensesTitleNonEmptyFilter implements rx.functions.Func1<String, Boolean> {
    final ExpensesTitleHeaderClickListener parent;

    ExpensesTitleNonEmptyFilter(final ExpensesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    @Override
    public Boolean call(final String tags) {
        return !TextUtils.isEmpty(tags);
    }
}
