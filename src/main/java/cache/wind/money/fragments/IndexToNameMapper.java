package cache.wind.money.fragments;

class IndexToNameMapper implements rx.functions.Func1<Integer, String> {
    final StickyItemClickListener parent;

    IndexToNameMapper(final StickyItemClickListener parent) {
        this.parent = parent;
    }


    @Override
    public String call(final Integer position) {
        return parent.fragment.adapter.getHeader(position);
    }
}
