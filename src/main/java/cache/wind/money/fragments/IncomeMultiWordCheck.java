package cache.wind.money.fragments;

import rx.functions.Func1;

class IncomeMultiWordCheck implements Func1 {
    final IncomeItemClickListener owner;

    IncomeMultiWordCheck(IncomeItemClickListener owner) {
        this.owner = owner;
    }

    public Boolean hasMultipleWords(String[] input) {
        return input.length > 1;
    }

    @Override
    public Object call(Object o) {
        return hasMultipleWords((String[]) o);
    }
}
