/*
 * RxJava predicate that accepts every position unconditionally, so as a pipeline step it passes
 * each value on unchanged and drops nothing.
 */
package cache.wind.money.fragments;

class IncomesTitleAlwaysTrueFilter implements rx.functions.Func1 {

    final IncomesTitleHeaderClickListener parent;

    IncomesTitleAlwaysTrueFilter(IncomesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    public Boolean alwaysTrue(Integer position) {

        return true;
    }

    @Override
    public Object call(Object o) {

        return alwaysTrue((Integer) o);
    }
}
