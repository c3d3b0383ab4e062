package cache.wind.money.fragments;

import android.text.TextUtils;

class NonEmptyPredicate implements rx.functions.Func1<String, Boolean> {
    final ExpensesTitleHeaderClickListener parent;

    NonEmptyPredicate(final ExpensesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    @Override
    public Boolean call(final String tags) {
        return !TextUtils.isEmpty(tags);
    }
}
