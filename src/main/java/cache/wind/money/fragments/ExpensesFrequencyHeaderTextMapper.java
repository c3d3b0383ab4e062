/*
 * Maps an adapter position to its header text. The fragment's current adapter is read at call
 * time, so the position must fit the current contents.
 */
package cache.wind.money.fragments;

import rx.functions.Func1;

class ExpensesFrequencyHeaderTextMapper implements Func1 {
    final ExpensesFrequencyHeaderClickListener owner;

    ExpensesFrequencyHeaderTextMapper(ExpensesFrequencyHeaderClickListener owner) {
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
