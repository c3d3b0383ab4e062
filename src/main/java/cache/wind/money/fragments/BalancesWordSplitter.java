/*
 * Trims the text and splits it at each single space. "a  b" yields {"a","","b"} and "" yields
 * {""}.
 */
package cache.wind.money.fragments;

class BalancesWordSplitter implements rx.functions.Func1 {

    final BalancesFragment fragment;

    BalancesWordSplitter(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(final Object value) {
        return this.splitWords(((String)value));
    }

    public String[] splitWords(final String text) {
        return text.trim().split(" ");
    }
}
