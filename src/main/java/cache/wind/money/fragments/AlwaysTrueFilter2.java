package cache.wind.money.fragments;

class AlwaysTrueFilter2 implements c.c.f {
    final BalanceItemClickListener owner;

    AlwaysTrueFilter2(BalanceItemClickListener owner) {
        this.owner = owner;
    }

    public Boolean accept(Integer integer) {
        return true;
    }

    @Override
    public Object a(Object o) {
        return accept((Integer) o);
    }
}
