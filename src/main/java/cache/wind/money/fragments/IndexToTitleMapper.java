package cache.wind.money.fragments;

class IndexToTitleMapper implements c.c.f {
    final BalanceItemClickListener owner;

    IndexToTitleMapper(BalanceItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object a(Object o) {
        return labelFor((Integer) o);
    }

    public String labelFor(Integer integer) {
        return owner.owner.adapter.getHeader(integer.intValue());
    }
}
