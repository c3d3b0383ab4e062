package cache.wind.money.fragments;

class MultiPartPredicate implements rx.functions.Func1<String[], Boolean> {
    final StickyItemClickListener parent;

    MultiPartPredicate(final StickyItemClickListener parent) {

        this.parent = parent;
    }


    @Override
    public Boolean call(final String[] words) {
        return words.length > 1;
    }
}
