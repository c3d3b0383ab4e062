/*
 * When the expenses search view loses focus, this collapses the view and calls applyQuery with a
 * null position and a null query to clear the search.
 */
package cache.wind.money.fragments;

import android.view.View;

class ExpenseFocusListener implements View.OnFocusChangeListener {
    final ExpensesFragment fragment;

    ExpenseFocusListener(final ExpensesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            fragment.searchView.setIconified(true);
            fragment.searchView.clearFocus();
            fragment.applyQuery(null, null);
        }
    }
}
