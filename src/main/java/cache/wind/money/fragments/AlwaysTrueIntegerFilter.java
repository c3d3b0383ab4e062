package cache.wind.money.fragments;

class AlwaysTrueIntegerFilter implements c.c.f {
    final IncomeItemClickListener owner;

    AlwaysTrueIntegerFilter(IncomeItemClickListener owner) {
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
