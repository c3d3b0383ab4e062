/*
 * When the search field loses focus, collapses the fragment's search view and resets the query
 * with a null position and query.
 */
package cache.wind.money.fragments;

import android.view.View;

class IncomeFocusListener implements View.OnFocusChangeListener {

    final IncomesFragment fragment;

    IncomeFocusListener(IncomesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        if (!hasFocus) {

            fragment.searchView.setIconified(true);
            fragment.searchView.clearFocus();

            // Nulls for both arguments pass through to the tab fragments' applyQuery, which hand
            // them on to adapter.setGroup.
            fragment.applyQuery(null, null);
        }
    }
}
