package cache.wind.money.fragments;

class AlwaysTrueIntegerFilter implements rx.functions.Func1 {
    final ExpensesMonthlyHeaderClickListener owner;

    AlwaysTrueIntegerFilter(ExpensesMonthlyHeaderClickListener owner) {
        this.owner = owner;
    }

    public Boolean alwaysTrue(Integer position) {
        return true;
    }

    @Override
    public Object call(Object o) {
        return alwaysTrue((Integer) o);
    }
}
