package cache.wind.money.fragments;

import rx.functions.Func1;

class MultiWordCheck implements Func1 {
    final TagItemClickListener owner;

    MultiWordCheck(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    public Boolean hasMultipleWords(String[] strings) {
        return strings.length > 1;
    }

    @Override
    public Object call(Object o) {
        return hasMultipleWords((String[]) o);
    }
}
