package cache.wind.money.fragments;

class SpaceSplitter implements rx.functions.Func1<String, String[]> {
    final ExpensesTitleHeaderClickListener parent;

    SpaceSplitter(final ExpensesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    @Override
    public String[] call(final String tags) {
        return tags.trim().split(" ");
    }
}
