package cache.wind.money.fragments;

import rx.functions.Func1;

class IncomeWordSplitter implements Func1 {
    final IncomeItemClickListener owner;

    IncomeWordSplitter(IncomeItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return splitWords((String) o);
    }

    public String[] splitWords(String input) {
        return input.trim().split(" ");
    }
}
