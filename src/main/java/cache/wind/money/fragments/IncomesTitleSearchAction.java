/*
 * Applies a search result to the income list: given an item count, it sets the adapter's group
 * from the stored position and query only when the count is positive and the focused search field
 * still holds that query.
 */
package cache.wind.money.fragments;

import android.support.v7.widget.SearchView;

class IncomesTitleSearchAction implements rx.functions.Action1 {

    final IncomesTitleTabFragment fragment;
    final String query;
    final Integer position;

    IncomesTitleSearchAction(IncomesTitleTabFragment fragment, String query, Integer position) {

        this.fragment = fragment;
        this.query = query;
        this.position = position;
    }

    public void onSearchResult(Integer result) {

        // The text can change after the count was computed, so the query is checked again here and
        // a stale one is ignored.
        if (result > 0 && fragment.getActivity() != null && fragment.getActivity().getCurrentFocus() instanceof SearchView.SearchAutoComplete &&
                ((SearchView.SearchAutoComplete) fragment.getActivity().getCurrentFocus()).getText().toString().equals(query)) {

            fragment.adapter.setGroup(position, query);
        }
    }

    @Override
    public void call(Object o) {

        onSearchResult((Integer) o);
    }
}
