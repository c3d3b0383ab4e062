package cache.wind.money.fragments;

class WordSplitter3 implements c.c.f {

    final BalancesFragment fragment;

    WordSplitter3(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a(final Object value) {
        return this.split4(((String)value));
    }

    public String[] split4(final String text) {
        return text.trim().split(" ");
    }
}
