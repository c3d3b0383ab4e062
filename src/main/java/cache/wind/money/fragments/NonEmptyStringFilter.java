package cache.wind.money.fragments;

import android.text.TextUtils;

class NonEmptyStringFilter implements rx.functions.Func1 {
    final ExpensesMonthlyHeaderClickListener owner;

    NonEmptyStringFilter(ExpensesMonthlyHeaderClickListener owner) {
        this.owner = owner;
    }

    public Boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    @Override
    public Object call(Object o) {
        return isNotEmpty((String) o);
    }
}
