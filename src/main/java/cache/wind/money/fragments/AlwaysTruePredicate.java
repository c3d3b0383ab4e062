package cache.wind.money.fragments;

class AlwaysTruePredicate implements rx.functions.Func1<Integer, Boolean> {
    final StickyItemClickListener parent;

    AlwaysTruePredicate(final StickyItemClickListener parent) {

        this.parent = parent;
    }

    @Override
    public Boolean call(final Integer position) {
        return true;
    }
}
