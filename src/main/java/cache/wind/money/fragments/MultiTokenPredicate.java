package cache.wind.money.fragments;

class MultiTokenPredicate implements rx.functions.Func1 {

    final IncomesTitleHeaderClickListener parent;

    MultiTokenPredicate(IncomesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    public Boolean hasMultipleTokens(String[] sections) {

        return sections.length > 1;
    }

    @Override
    public Object call(Object t) {

        return hasMultipleTokens((String[]) t);
    }
}
