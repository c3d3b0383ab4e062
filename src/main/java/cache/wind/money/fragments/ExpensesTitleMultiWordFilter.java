/*
 * Rx filter predicate that keeps only word arrays with two or more elements.
 */
package cache.wind.money.fragments;

class ExpensesTitleMultiWordFilter implements rx.functions.Func1<String[], Boolean> {
    final ExpensesTitleHeaderClickListener parent;

    ExpensesTitleMultiWordFilter(final ExpensesTitleHeaderClickListener parent) {

        this.parent = parent;
    }


    @Override
    public Boolean call(final String[] words) {
        return words.length > 1;
    }
}
