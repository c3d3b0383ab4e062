/*
 * When the currency search view loses focus, this collapses it and resets the adapter's filter so
 * the full list shows again. If the adapter does not exist yet, nothing is reset.
 */
package cache.wind.money.fragments;

import android.support.v7.widget.SearchView;
import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
    final ChooseCurrencyFragment fragment;
    final SearchView searchView;

    SearchFocusListener(final ChooseCurrencyFragment fragment, final SearchView searchView) {

        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            searchView.setIconified(true);
            searchView.clearFocus();
            if (fragment.adapter != null) {
                fragment.adapter.resetFilter();
            }
        }
    }
}
