/*
 * Blocks and polls every 100 ms until every balance in the adapter has non-empty keywords. It
 * keeps waiting only while the fragment is added and the search field still has focus with the
 * same query text. It returns the item count from the last check, or 0 if it stopped before any
 * check. Because it sleeps the calling thread, calling it on the main thread would freeze the UI
 * while it waits.
 */
package cache.wind.money.fragments;

import android.os.SystemClock;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;

import cache.wind.money.faces.adapters.BalanceListAdapter;

class ExpensesTitleKeywordWaiter implements rx.functions.Func1<BalanceListAdapter, Integer> {
    final ExpensesTitleTabFragment fragment;
    final String query;

    ExpensesTitleKeywordWaiter(final ExpensesTitleTabFragment fragment, final String query) {

        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public Integer call(final BalanceListAdapter value) {
        int itemCount = 0;
        // Polls while the search text is unchanged until every listed balance has keywords.
        while (fragment.isAdded()
                && fragment.getActivity() != null
                && fragment.getActivity().getCurrentFocus() instanceof SearchView.SearchAutoComplete) {

            final SearchView.SearchAutoComplete view = (SearchView.SearchAutoComplete) fragment.getActivity().getCurrentFocus();

            if (view.getText().toString().equals(query)) {
                itemCount = value.getItemCount();
                // An empty adapter counts as not tagged, so zero items keeps the loop waiting
                // instead of ending it.
                boolean taggedAllBalances = itemCount != 0;
                for (int i = 0; i < itemCount; i++) {
                    taggedAllBalances &= !TextUtils.isEmpty(value.getBalance(i).getKeywords());
                }

                if (taggedAllBalances) {
                    break;
                }
            } else {
                // Changed text ends the wait and returns the count from the previous pass, or 0 on
                // the first pass.
                break;
            }

            SystemClock.sleep(100);
        }

        return itemCount;
    }
}
