package cache.wind.money.fragments;

class IdToNameMapper2 implements c.c.f {
    final IncomeItemSelectListener listener;

    IdToNameMapper2(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Object a(Object obj)
    {
        return nameOf2((Integer)obj);
    }

    public String nameOf2(Integer integer)
    {
        return listener.fragment.adapter.getHeaderText(integer.intValue());
    }
}
