package cache.wind.money.fragments;

class SplitTokens implements c.c.f {

    final BalanceItemClickListener2 parent;

    SplitTokens(BalanceItemClickListener2 parent) {

        this.parent = parent;
    }

    public String[] split(String spec) {

        return spec.trim().split(" ");
    }

    @Override
    public Object a(Object t) {

        return split((String) t);
    }
}
