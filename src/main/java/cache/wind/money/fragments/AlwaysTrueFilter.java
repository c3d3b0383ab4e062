package cache.wind.money.fragments;

import c.c.f;

class AlwaysTrueFilter implements f {
    final TagItemClickListener owner;

    AlwaysTrueFilter(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    public Boolean alwaysTrue(Integer input1) {
        return true;
    }

    @Override
    public Object a(Object o) {
        return alwaysTrue((Integer) o);
    }
}
