package cache.wind.money.fragments;

class AlwaysTrueIntegerFilter implements rx.functions.Func1 {
    final ExpensesMonthlyHeaderClickListener owner;

    AlwaysTrueIntegerFilter(ExpensesMonthlyHeaderClickListener owner) {
        this.owner = owner;
    }

    public Boolean accept(Integer integer) {
        return true;
    }

    @Override
    public Object call(Object o) {
        return accept((Integer) o);
    }
}
