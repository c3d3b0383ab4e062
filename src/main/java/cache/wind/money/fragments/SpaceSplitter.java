package cache.wind.money.fragments;

class SpaceSplitter implements c.c.f<String, String[]> {
    final StickyItemClickListener parent;

    SpaceSplitter(final StickyItemClickListener parent) {

        this.parent = parent;
    }

    @Override
    public String[] a(final String tags) {
        return tags.trim().split(" ");
    }
}
