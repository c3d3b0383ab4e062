package cache.wind.money.fragments;

class IndexToLabelMapper implements c.c.f {
    final IncomeItemClickListener owner;

    IndexToLabelMapper(IncomeItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object a(Object o) {
        return accept((Integer) o);
    }

    public String accept(Integer integer) {
        return owner.fragment.adapter.getHeader(integer.intValue());
    }
}
