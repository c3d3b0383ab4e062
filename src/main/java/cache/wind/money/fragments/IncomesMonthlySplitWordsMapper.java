package cache.wind.money.fragments;

class IncomesMonthlySplitWordsMapper implements rx.functions.Func1 {
    final IncomesMonthlyHeaderClickListener listener;

    IncomesMonthlySplitWordsMapper(IncomesMonthlyHeaderClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Object call(Object o)
    {
        return splitWords((String)o);
    }

    public String[] splitWords(String text)
    {
        return text.trim().split(" ");
    }
}
