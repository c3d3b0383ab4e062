package cache.wind.money.fragments;

class MultipleItemsFilter implements rx.functions.Func1 {
    final IncomeItemSelectListener listener;

    MultipleItemsFilter(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }


    public Boolean hasMultipleWords(String as[])
    {
        return Boolean.valueOf(as.length > 1);
    }

    @Override
    public Object call(Object obj)
    {
        return hasMultipleWords((String[])obj);
    }
}
