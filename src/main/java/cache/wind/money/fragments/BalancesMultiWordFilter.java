/*
 * Predicate that passes a word array with more than one element: {"rent","food"} passes, while
 * {"rent"} and an empty array do not.
 */
package cache.wind.money.fragments;

class BalancesMultiWordFilter implements rx.functions.Func1 {

    final BalancesFragment fragment;

    BalancesMultiWordFilter(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    public Boolean hasMultipleWords(final String[] words) {
        return words.length > 1;
    }

    @Override
    public Object call(final Object value) {
        return this.hasMultipleWords(((String[])value));
    }
}
