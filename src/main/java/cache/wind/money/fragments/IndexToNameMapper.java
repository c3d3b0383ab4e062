package cache.wind.money.fragments;

class IndexToNameMapper implements c.c.f<Integer, String> {
    final StickyItemClickListener parent;

    IndexToNameMapper(final StickyItemClickListener parent) {
        this.parent = parent;
    }


    @Override
    public String a(final Integer position) {
        return parent.fragment.adapter.getHeader(position);
    }
}
