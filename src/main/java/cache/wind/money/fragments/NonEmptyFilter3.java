package cache.wind.money.fragments;

import android.text.TextUtils;

class NonEmptyFilter3 implements rx.functions.Func1 {
    final ItemClickListener parent;
    NonEmptyFilter3(ItemClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object param1) { return test((String) param1); }
    public java.lang.Boolean test(String param1) { return !TextUtils.isEmpty(param1); }
}
