package cache.wind.money.fragments;

class AlwaysTruePredicate implements rx.functions.Func1<Integer, Boolean> {
    final ExpensesTitleHeaderClickListener parent;

    AlwaysTruePredicate(final ExpensesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    @Override
    public Boolean call(final Integer position) {
        return true;
    }
}
