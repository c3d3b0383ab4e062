package cache.wind.money.fragments;

class AlwaysTruePredicate implements c.c.f<Integer, Boolean> {
    final StickyItemClickListener parent;

    AlwaysTruePredicate(final StickyItemClickListener parent) {

        this.parent = parent;
    }

    @Override
    public Boolean a(final Integer position) {
        return true;
    }
}
