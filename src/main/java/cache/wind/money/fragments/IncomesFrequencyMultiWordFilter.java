/*
 * Predicate passing only word arrays with two or more elements; a one-element array, which is what
 * splitting a one-word text yields, is rejected.
 */
package cache.wind.money.fragments;

class IncomesFrequencyMultiWordFilter implements rx.functions.Func1 {

    final IncomesFrequencyHeaderClickListener parent;

    IncomesFrequencyMultiWordFilter(IncomesFrequencyHeaderClickListener parent) {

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
