package cache.wind.money.fragments;

class IndexToLabelMapper implements rx.functions.Func1 {
    final ExpensesMonthlyHeaderClickListener owner;

    IndexToLabelMapper(ExpensesMonthlyHeaderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return headerAt((Integer) o);
    }

    public String headerAt(Integer position) {
        return owner.fragment.adapter.getHeader(position);
    }
}
