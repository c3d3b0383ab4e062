package cache.wind.money.fragments;

import c.c.f;

class TagNameMapper implements f {
    final TagItemClickListener owner;

    TagNameMapper(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    @Override
    public Object a(Object o) {
        return tagName((Integer) o);
    }

    public String tagName(Integer pos) {
        return owner.fragment.adapter.getHeader(pos);
    }
}
