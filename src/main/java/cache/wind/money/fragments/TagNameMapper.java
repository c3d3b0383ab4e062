package cache.wind.money.fragments;

import rx.functions.Func1;

class TagNameMapper implements Func1 {
    final TagItemClickListener owner;

    TagNameMapper(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    @Override
    public Object call(Object o) {
        return tagName((Integer) o);
    }

    public String tagName(Integer pos) {
        return owner.fragment.adapter.getHeader(pos);
    }
}
