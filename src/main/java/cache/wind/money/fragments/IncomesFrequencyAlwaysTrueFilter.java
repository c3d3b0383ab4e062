package cache.wind.money.fragments;

class IncomesFrequencyAlwaysTrueFilter implements rx.functions.Func1 {
    final DateItemClickListener listener;

    IncomesFrequencyAlwaysTrueFilter(DateItemClickListener listener)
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
