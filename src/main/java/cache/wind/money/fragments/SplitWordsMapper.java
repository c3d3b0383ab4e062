package cache.wind.money.fragments;

class SplitWordsMapper implements c.c.f {
    final DateItemClickListener listener;

    SplitWordsMapper(DateItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Object a(Object obj)
    {
        return splitWords((String)obj);
    }

    public String[] splitWords(String s)
    {
        return s.trim().split(" ");
    }
}
