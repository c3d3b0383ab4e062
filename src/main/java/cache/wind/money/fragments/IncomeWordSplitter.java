package cache.wind.money.fragments;

import c.c.f;

class IncomeWordSplitter implements f {
    final IncomeItemClickListener owner;

    IncomeWordSplitter(IncomeItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object a(Object o) {
        return splitWords((String) o);
    }

    public String[] splitWords(String input) {
        return input.trim().split(" ");
    }
}
