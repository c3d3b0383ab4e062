package cache.wind.money.fragments;

class IncomesMonthlySplitWordsMapper implements rx.functions.Func1 {
    final IncomeItemSelectListener listener;

    IncomesMonthlySplitWordsMapper(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Object call(Object obj)
    {
        return splitWords((String)obj);
    }

    public String[] splitWords(String s)
    {
        return s.trim().split(" ");
    }
}
