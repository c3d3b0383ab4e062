/*
 * Runs when the incomes view pager changes page. It stores the page index in the default shared
 * preferences, then either collapses the search view or restores a saved query from the search
 * view's tag.
 */
package cache.wind.money.fragments;

import android.preference.PreferenceManager;

class IncomesPageSelector implements rx.functions.Action1 {

    final IncomesFragment fragment;

    IncomesPageSelector(IncomesFragment fragment) {

        this.fragment = fragment;
    }

    public void onPageSelected(Integer index) {

        PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit().putInt("KEY_INCOMES_VIEW_PAGER_INDEX", index).apply();

        if (fragment.searchView != null) {

            // A null tag means there is no saved search, so the search view is collapsed.
            if (fragment.searchView.getTag() == null) {

                fragment.collapseSearch();
            } else {

                // The tag must be a String array with at least two elements, and element 1 holds
                // the query text.
                String[] tokens = (String[]) fragment.searchView.getTag();

                fragment.searchView.setIconified(false);
                // Passing false only fills in the text without submitting the query again.
                fragment.searchView.setQuery(tokens[1], false);

                // Posting defers the keyboard hider until after the search view has processed the
                // setIconified and setQuery calls.
                fragment.searchView.post(new IncomeKeyboardHider(this));
            }
        }
    }

    @Override
    public void call(Object o) {

        onPageSelected((Integer) o);
    }
}
