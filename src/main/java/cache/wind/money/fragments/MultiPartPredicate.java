package cache.wind.money.fragments;

class MultiPartPredicate implements c.c.f<String[], Boolean> {
    final StickyItemClickListener parent;

    MultiPartPredicate(final StickyItemClickListener parent) {

        this.parent = parent;
    }


    @Override
    public Boolean a(final String[] words) {
        return words.length > 1;
    }
}
