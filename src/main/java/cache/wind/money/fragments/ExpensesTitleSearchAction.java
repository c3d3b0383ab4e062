/*
 * Applies the query to the adapter's group at the stored position. It does so only when the waiter
 * reported at least one item and the search field still has focus and holds the same text.
 */
package cache.wind.money.fragments;

import android.support.v7.widget.SearchView;

class ExpensesTitleSearchAction implements rx.functions.Action1<Integer> {
    final ExpensesTitleTabFragment fragment;
    final String query;
    final Integer position;

    ExpensesTitleSearchAction(final ExpensesTitleTabFragment fragment, final String query, final Integer position) {

        this.fragment = fragment;
        this.query = query;
        this.position = position;
    }

    @Override
    public void call(final Integer count) {
        // These checks are repeated after the wait because the user may have kept typing or left
        // the search box in the meantime.
        if (count > 0
                && fragment.getActivity() != null
                && fragment.getActivity().getCurrentFocus() instanceof SearchView.SearchAutoComplete) {
            final SearchView.SearchAutoComplete view = (SearchView.SearchAutoComplete) fragment.getActivity().getCurrentFocus();

            if (view.getText().toString().equals(query)) {
                fragment.adapter.setGroup(position, query);
            }
        }
    }
}
