package cache.wind.money.fragments;

class AlwaysTrueFilter3 implements c.c.f {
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
    public Object a(Object obj)
    {
        return alwaysTrue((Integer)obj);
    }
}
