/*
 * Handles a pager page change on the expenses screen. It saves the selected index to the default
 * shared preferences, then syncs the search view: collapsing it when the view carries no tag, or
 * reopening it with the tag's query.
 */
package cache.wind.money.fragments;

import android.preference.PreferenceManager;

import rx.functions.Action1;

class ExpensesPageSelector implements Action1 {

    final ExpensesFragment fragment;

    ExpensesPageSelector(ExpensesFragment fragment) {
        this.fragment = fragment;
    }

    public void onPageSelected(Integer position) {
        PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit().putInt("KEY_EXPENSES_VIEW_PAGER_INDEX", position).apply();
        if (null != fragment.searchView) {
            if (fragment.searchView.getTag() == null) {
                fragment.collapseSearch();
            } else {
                // The tag must be a String array of at least two items, with index 1 holding the
                // query text; setting it does not submit.
                String[] tag = (String[]) fragment.searchView.getTag();
                fragment.searchView.setIconified(false);
                fragment.searchView.setQuery(tag[1], false);

                // Hiding is posted to the view's queue, so it runs after the current expansion and
                // query work.
                fragment.searchView.post(new ExpenseKeyboardHider(this));
            }
        }
    }

    @Override
    public void call(Object o) {
        onPageSelected((Integer) o);
    }
}
