package cache.wind.money.fragments;

import c.c.f;

class MultiWordCheck implements f {
    final TagItemClickListener owner;

    MultiWordCheck(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    public Boolean hasMultipleWords(String[] strings) {
        return strings.length > 1;
    }

    @Override
    public Object a(Object o) {
        return hasMultipleWords((String[]) o);
    }
}
