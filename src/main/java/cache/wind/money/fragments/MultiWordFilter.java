package cache.wind.money.fragments;

class MultiWordFilter implements c.c.f {
    final BalanceItemClickListener owner;

    MultiWordFilter(BalanceItemClickListener owner) {
        this.owner = owner;
    }

    public Boolean accept(String[] strings) {
        return strings.length > 1;
    }

    @Override
    public Object a(Object o) {
        return accept((String[]) o);
    }
}
