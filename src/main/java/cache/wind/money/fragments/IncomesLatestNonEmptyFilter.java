package cache.wind.money.fragments;

import android.text.TextUtils;

class IncomesLatestNonEmptyFilter implements rx.functions.Func1 {
    final ItemClickListener parent;
    IncomesLatestNonEmptyFilter(ItemClickListener parent) { this.parent = parent; }
    @Override
    public Object call(Object param1) { return isNotEmpty((String) param1); }
    public java.lang.Boolean isNotEmpty(String param1) { return !TextUtils.isEmpty(param1); }
}
