/*
 * RxJava predicate that keeps only word arrays of length two or more, so a header split into one
 * word opens no dialog.
 */
package cache.wind.money.fragments;

class IncomesTitleMultiWordFilter implements rx.functions.Func1 {

    final IncomesTitleHeaderClickListener parent;

    IncomesTitleMultiWordFilter(IncomesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    public Boolean hasMultipleWords(String[] words) {

        return words.length > 1;
    }

    @Override
    public Object call(Object o) {

        return hasMultipleWords((String[]) o);
    }
}
