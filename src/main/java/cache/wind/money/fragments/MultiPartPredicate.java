package cache.wind.money.fragments;

class MultiPartPredicate implements rx.functions.Func1<String[], Boolean> {
    final ExpensesTitleHeaderClickListener parent;

    MultiPartPredicate(final ExpensesTitleHeaderClickListener parent) {

        this.parent = parent;
    }


    @Override
    public Boolean call(final String[] words) {
        return words.length > 1;
    }
}
