package cache.wind.money.fragments;

import android.text.TextUtils;

class IncomesMonthlyNonEmptyFilter implements rx.functions.Func1 {
    final IncomeItemSelectListener listener;

    IncomesMonthlyNonEmptyFilter(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }


    public Boolean isNotEmpty(String s)
    {
        return Boolean.valueOf(!TextUtils.isEmpty(s));
    }

    @Override
    public Object call(Object obj)
    {
        return isNotEmpty((String)obj);
    }
}
