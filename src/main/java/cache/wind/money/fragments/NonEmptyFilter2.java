package cache.wind.money.fragments;

import android.text.TextUtils;

class NonEmptyFilter2 implements c.c.f {
    final IncomeItemSelectListener listener;

    NonEmptyFilter2(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }


    public Boolean isNonEmpty2(String s)
    {
        return Boolean.valueOf(!TextUtils.isEmpty(s));
    }

    @Override
    public Object a(Object obj)
    {
        return isNonEmpty2((String)obj);
    }
}
