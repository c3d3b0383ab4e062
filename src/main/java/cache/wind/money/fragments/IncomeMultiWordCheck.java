package cache.wind.money.fragments;

import c.c.f;

class IncomeMultiWordCheck implements f {
    final IncomeItemClickListener owner;

    IncomeMultiWordCheck(IncomeItemClickListener owner) {
        this.owner = owner;
    }

    public Boolean hasMultipleWords(String[] input) {
        return input.length > 1;
    }

    @Override
    public Object a(Object o) {
        return hasMultipleWords((String[]) o);
    }
}
