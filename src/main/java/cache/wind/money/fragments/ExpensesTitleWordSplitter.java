/*
 * Trims the tag string and splits it on single spaces; doubled spaces leave empty elements between
 * the words.
 */
package cache.wind.money.fragments;

class ExpensesTitleWordSplitter implements rx.functions.Func1<String, String[]> {
    final ExpensesTitleHeaderClickListener parent;

    ExpensesTitleWordSplitter(final ExpensesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    @Override
    public String[] call(final String tags) {
        return tags.trim().split(" ");
    }
}
