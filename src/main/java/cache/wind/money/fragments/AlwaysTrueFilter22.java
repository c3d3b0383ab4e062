package cache.wind.money.fragments;

class AlwaysTrueFilter22 implements c.c.f {
    final IncomeItemSelectListener listener;

    AlwaysTrueFilter22(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }


    public Boolean alwaysTrue2(Integer integer)
    {
        return Boolean.valueOf(true);
    }

    @Override
    public Object a(Object obj)
    {
        return alwaysTrue2((Integer)obj);
    }
}
