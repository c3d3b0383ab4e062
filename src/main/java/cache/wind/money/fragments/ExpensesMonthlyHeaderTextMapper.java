/*
 * Maps an emitted position to that position's header text from the monthly fragment's adapter;
 * call only unboxes the Integer and delegates to headerAt.
 */
package cache.wind.money.fragments;

class ExpensesMonthlyHeaderTextMapper implements rx.functions.Func1 {
    final ExpensesMonthlyHeaderClickListener owner;

    ExpensesMonthlyHeaderTextMapper(ExpensesMonthlyHeaderClickListener owner) {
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
