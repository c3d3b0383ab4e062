package cache.wind.money.fragments;

import android.text.TextUtils;

class NonEmptyPredicate implements c.c.f<String, Boolean> {
    final StickyItemClickListener parent;

    NonEmptyPredicate(final StickyItemClickListener parent) {

        this.parent = parent;
    }

    @Override
    public Boolean a(final String tags) {
        return !TextUtils.isEmpty(tags);
    }
}
