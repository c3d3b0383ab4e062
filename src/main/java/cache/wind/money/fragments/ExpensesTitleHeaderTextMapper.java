/*
 * Maps an emitted position to the header text that the title fragment's adapter reports for it.
 */
package cache.wind.money.fragments;

class ExpensesTitleHeaderTextMapper implements rx.functions.Func1<Integer, String> {
    final ExpensesTitleHeaderClickListener parent;

    ExpensesTitleHeaderTextMapper(final ExpensesTitleHeaderClickListener parent) {
        this.parent = parent;
    }


    @Override
    public String call(final Integer position) {
        return parent.fragment.adapter.getHeader(position);
    }
}
