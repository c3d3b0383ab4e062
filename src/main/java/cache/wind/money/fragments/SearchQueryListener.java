/*
 * Connects the currency search view to the adapter's filter. Each text change filters the list,
 * and submitting collapses the search and resets the filter.
 */
package cache.wind.money.fragments;

import android.support.v7.widget.SearchView;

class SearchQueryListener implements android.support.v7.widget.SearchView.OnQueryTextListener {
    final ChooseCurrencyFragment fragment;
    final SearchView searchView;

    SearchQueryListener(final ChooseCurrencyFragment fragment, final SearchView searchView) {

        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        searchView.setIconified(true);
        searchView.clearFocus();
        if (fragment.adapter != null) {
            fragment.adapter.resetFilter();
        }
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // The adapter is null until CurrencyAdapterCallback builds it, so typing before then has
        // no effect.
        if (fragment.adapter != null) {
            fragment.adapter.filter(query);
        }
        return false;
    }
}
