package cache.wind.money.fragments;

import c.c.f;

class WordSplitter implements f {
    final TagItemClickListener owner;

    WordSplitter(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    @Override
    public Object a(Object o) {
        return splitWords((String) o);
    }

    public String[] splitWords(String str) {
        return str.trim().split(" ");
    }
}
