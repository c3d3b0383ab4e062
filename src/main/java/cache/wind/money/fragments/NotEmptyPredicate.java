package cache.wind.money.fragments;

import android.text.TextUtils;

class NotEmptyPredicate implements c.c.f {

    final BalanceItemClickListener2 parent;

    NotEmptyPredicate(BalanceItemClickListener2 parent) {

        this.parent = parent;
    }

    public Boolean isNotEmpty(String name) {

        return !TextUtils.isEmpty(name);
    }

    @Override
    public Object a(Object t) {

        return isNotEmpty((String) t);
    }
}
