/*
 * Maps an emitted adapter position to the header text that the outer fragment's adapter reports
 * for it; call only unboxes the value and delegates to headerAt.
 */
package cache.wind.money.fragments;

class ExpensesLatestHeaderTextMapper implements rx.functions.Func1 {
    final ExpensesLatestHeaderClickListener owner;

    ExpensesLatestHeaderTextMapper(ExpensesLatestHeaderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return headerAt((Integer) o);
    }

    public String headerAt(Integer position) {
        return owner.owner.adapter.getHeader(position);
    }
}
