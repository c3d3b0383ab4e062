package cache.wind.money.fragments;

class AlwaysTrueFilter3 implements rx.functions.Func1 {
    final DateItemClickListener listener;

    AlwaysTrueFilter3(DateItemClickListener listener)
    {
        this.listener = listener;
    }


    public Boolean alwaysTrue(Integer integer)
    {
        return Boolean.valueOf(true);
    }

    @Override
    public Object call(Object obj)
    {
        return alwaysTrue((Integer)obj);
    }
}
