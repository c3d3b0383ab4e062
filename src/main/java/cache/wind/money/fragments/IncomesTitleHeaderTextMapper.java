/*
 * Maps an item position to the header string the title fragment's adapter returns for it, which
 * the header-click pipeline then filters and splits.
 */
package cache.wind.money.fragments;

class IncomesTitleHeaderTextMapper implements rx.functions.Func1 {

    final IncomesTitleHeaderClickListener parent;

    IncomesTitleHeaderTextMapper(IncomesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    public String headerAt(Integer position) {

        return parent.fragment.adapter.getHeader(position);
    }

    @Override
    public Object call(Object o) {

        return headerAt((Integer) o);
    }
}
