package cache.wind.money.fragments;

class MultiTokenPredicate implements rx.functions.Func1 {

    final IncomesTitleHeaderClickListener parent;

    MultiTokenPredicate(IncomesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    public Boolean hasMultipleWords(String[] sections) {

        return sections.length > 1;
    }

    @Override
    public Object call(Object t) {

        return hasMultipleWords((String[]) t);
    }
}
