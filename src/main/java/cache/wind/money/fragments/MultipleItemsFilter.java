package cache.wind.money.fragments;

class MultipleItemsFilter implements c.c.f {
    final IncomeItemSelectListener listener;

    MultipleItemsFilter(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }


    public Boolean hasMultiple(String as[])
    {
        return Boolean.valueOf(as.length > 1);
    }

    @Override
    public Object a(Object obj)
    {
        return hasMultiple((String[])obj);
    }
}
