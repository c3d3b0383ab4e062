package cache.wind.money.fragments;

import rx.functions.Func1;

class AlwaysTrueFilter implements Func1 {
    final TagItemClickListener owner;

    AlwaysTrueFilter(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    public Boolean alwaysTrue(Integer input1) {
        return true;
    }

    @Override
    public Object call(Object o) {
        return alwaysTrue((Integer) o);
    }
}
