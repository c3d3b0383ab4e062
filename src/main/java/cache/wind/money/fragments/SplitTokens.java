package cache.wind.money.fragments;

class SplitTokens implements rx.functions.Func1 {

    final BalanceItemClickListener2 parent;

    SplitTokens(BalanceItemClickListener2 parent) {

        this.parent = parent;
    }

    public String[] split(String spec) {

        return spec.trim().split(" ");
    }

    @Override
    public Object call(Object t) {

        return split((String) t);
    }
}
