/*
 * Connects the incomes search view to the fragment's applyQuery. On submit it collapses and
 * unfocuses the view and applies a null query. On each text change it applies the text, taking a
 * position from the view's tag when one is set.
 */
package cache.wind.money.fragments;

class IncomeQueryListener implements android.support.v7.widget.SearchView.OnQueryTextListener {

    final IncomesFragment fragment;

    IncomeQueryListener(IncomesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        fragment.searchView.setIconified(true);
        fragment.searchView.clearFocus();

        fragment.applyQuery(null, null);

        // Returning false lets the SearchView carry out its default handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {

        if (fragment.searchView.getTag() == null) {

            fragment.applyQuery(null, query);
        } else {

            // The tag must be a String array whose first element parses as an integer, otherwise
            // NumberFormatException is thrown. The tag is cleared afterwards, so only one change
            // uses it.
            String[] tokens = (String[]) fragment.searchView.getTag();

            fragment.applyQuery(Integer.parseInt(tokens[0]), query);

            fragment.searchView.setTag(null);
        }

        return false;
    }
}
