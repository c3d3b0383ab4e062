package cache.wind.money.fragments;

class IdToNameMapper implements c.c.f {
    final DateItemClickListener listener;

    IdToNameMapper(DateItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Object a(Object obj)
    {
        return nameOf((Integer)obj);
    }

    public String nameOf(Integer integer)
    {
        return listener.fragment.adapter.getHeaderText(integer.intValue());
    }
}
