package cache.wind.money.fragments;

class IncomesTitleAlwaysTruePredicate implements rx.functions.Func1 {

    final IncomesTitleHeaderClickListener parent;

    IncomesTitleAlwaysTruePredicate(IncomesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    public Boolean alwaysTrue(Integer position) {

        return true;
    }

    @Override
    public Object call(Object o) {

        return alwaysTrue((Integer) o);
    }
}
