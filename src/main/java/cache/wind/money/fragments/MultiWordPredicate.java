package cache.wind.money.fragments;

class MultiWordPredicate implements c.c.f {

    final BalancesFragment fragment;

    MultiWordPredicate(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    public Boolean hasMultipleWords(final String[] words) {
        return Boolean.valueOf(words.length > 1);
    }

    @Override
    public Object a(final Object value) {
        return this.hasMultipleWords(((String[])value));
    }
}
