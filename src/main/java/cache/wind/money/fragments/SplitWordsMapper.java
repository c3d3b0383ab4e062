package cache.wind.money.fragments;

class SplitWordsMapper implements rx.functions.Func1 {
    final DateItemClickListener listener;

    SplitWordsMapper(DateItemClickListener listener)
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
