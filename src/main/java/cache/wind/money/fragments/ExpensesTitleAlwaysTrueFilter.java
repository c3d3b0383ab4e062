/*
 * Rx filter that accepts every header position and ignores its value, so it never removes an item
 * from the stream.
 */
package cache.wind.money.fragments;

class ExpensesTitleAlwaysTrueFilter implements rx.functions.Func1<Integer, Boolean> {
    final ExpensesTitleHeaderClickListener parent;

    ExpensesTitleAlwaysTrueFilter(final ExpensesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    @Override
    public Boolean call(final Integer position) {
        return true;
    }
}
