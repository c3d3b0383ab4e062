package cache.wind.money.fragments;

import android.text.TextUtils;

class NonEmptyFilter implements c.c.f {
    final DateItemClickListener listener;

    NonEmptyFilter(DateItemClickListener listener)
    {
        this.listener = listener;
    }


    public Boolean isNonEmpty(String s)
    {
        return Boolean.valueOf(!TextUtils.isEmpty(s));
    }

    @Override
    public Object a(Object obj)
    {
        return isNonEmpty((String)obj);
    }
}
