package cache.wind.money.fragments;

import android.text.TextUtils;

class NonEmptyPredicate implements rx.functions.Func1<String, Boolean> {
    final StickyItemClickListener parent;

    NonEmptyPredicate(final StickyItemClickListener parent) {

        this.parent = parent;
    }

    @Override
    public Boolean call(final String tags) {
        return !TextUtils.isEmpty(tags);
    }
}
