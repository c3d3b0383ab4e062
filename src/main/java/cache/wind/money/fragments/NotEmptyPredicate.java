package cache.wind.money.fragments;

import android.text.TextUtils;

class NotEmptyPredicate implements rx.functions.Func1 {

    final IncomesTitleHeaderClickListener parent;

    NotEmptyPredicate(IncomesTitleHeaderClickListener parent) {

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
