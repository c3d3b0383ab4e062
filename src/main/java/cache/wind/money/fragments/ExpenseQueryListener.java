/*
 * Feeds text from the expenses search view into the fragment's applyQuery.
 */
package cache.wind.money.fragments;

class ExpenseQueryListener implements android.support.v7.widget.SearchView.OnQueryTextListener {
    final ExpensesFragment fragment;

    ExpenseQueryListener(final ExpensesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        fragment.searchView.setIconified(true);
        fragment.searchView.clearFocus();
        // Submitting collapses the search and clears the query rather than applying it. Returning
        // false keeps the SearchView's default handling.
        fragment.applyQuery(null, null);
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // A tag on the search view is a String array whose first element is a page position. It
        // applies to a single text change and is then removed, so later changes search with no
        // position.
        if (fragment.searchView.getTag() == null) {
            fragment.applyQuery(null, query);
        } else {
            final Integer position = Integer.parseInt(((String[]) fragment.searchView.getTag())[0]);
            fragment.applyQuery(position, query);
            fragment.searchView.setTag(null);
        }

        return false;
    }
}
