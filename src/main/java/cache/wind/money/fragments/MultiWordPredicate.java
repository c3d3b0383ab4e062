package cache.wind.money.fragments;

class MultiWordPredicate implements rx.functions.Func1 {

    final BalancesFragment fragment;

    MultiWordPredicate(final BalancesFragment fragment) {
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
