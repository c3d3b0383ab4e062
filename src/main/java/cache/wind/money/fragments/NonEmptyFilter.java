package cache.wind.money.fragments;

import android.text.TextUtils;

class NonEmptyFilter implements rx.functions.Func1 {
    final DateItemClickListener listener;

    NonEmptyFilter(DateItemClickListener listener)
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
