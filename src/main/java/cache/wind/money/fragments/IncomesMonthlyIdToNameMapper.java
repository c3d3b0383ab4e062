package cache.wind.money.fragments;

class IncomesMonthlyIdToNameMapper implements rx.functions.Func1 {
    final IncomeItemSelectListener listener;

    IncomesMonthlyIdToNameMapper(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Object call(Object obj)
    {
        return headerAt((Integer)obj);
    }

    public String headerAt(Integer integer)
    {
        return listener.fragment.adapter.getHeader(integer.intValue());
    }
}
