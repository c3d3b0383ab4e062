package cache.wind.money.fragments;

class AlwaysTrueFilter22 implements rx.functions.Func1 {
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
    public Object call(Object obj)
    {
        return alwaysTrue2((Integer)obj);
    }
}
