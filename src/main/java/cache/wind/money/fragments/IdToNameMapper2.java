package cache.wind.money.fragments;

class IdToNameMapper2 implements rx.functions.Func1 {
    final IncomeItemSelectListener listener;

    IdToNameMapper2(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Object call(Object obj)
    {
        return nameOf2((Integer)obj);
    }

    public String nameOf2(Integer integer)
    {
        return listener.fragment.adapter.getHeader(integer.intValue());
    }
}
