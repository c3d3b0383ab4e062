package cache.wind.money.fragments;

import rx.functions.Func1;

class WordSplitter implements Func1 {
    final TagItemClickListener owner;

    WordSplitter(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    @Override
    public Object call(Object o) {
        return splitWords((String) o);
    }

    public String[] splitWords(String str) {
        return str.trim().split(" ");
    }
}
