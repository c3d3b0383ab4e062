package cache.wind.money.fragments;

class AlwaysTruePredicate2 implements rx.functions.Func1 {

    final BalanceItemClickListener2 parent;

    AlwaysTruePredicate2(BalanceItemClickListener2 parent) {

        this.parent = parent;
    }

    public Boolean isAlwaysTrue(Integer position) {

        return true;
    }

    @Override
    public Object call(Object t) {

        return isAlwaysTrue((Integer) t);
    }
}
