/*
 * RxJava predicate that drops null or zero-length header text before splitting; text of only
 * spaces passes, trims to one empty word and is then dropped by the multi-word filter.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

class IncomesTitleNonEmptyFilter implements rx.functions.Func1 {

    final IncomesTitleHeaderClickListener parent;

    IncomesTitleNonEmptyFilter(IncomesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    public Boolean isNotEmpty(String name) {

        return !TextUtils.isEmpty(name);
    }

    @Override
    public Object call(Object o) {

        return isNotEmpty((String) o);
    }
}
