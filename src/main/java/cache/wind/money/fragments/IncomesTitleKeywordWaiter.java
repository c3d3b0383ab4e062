/*
 * Blocks the calling thread until the title fragment's adapter is ready for the given search
 * query, then returns the item count it last read, which a later step can use to decide whether to
 * apply the query.
 */
package cache.wind.money.fragments;

import android.os.SystemClock;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;

import cache.wind.money.faces.adapters.DetailBalanceAdapter;

class IncomesTitleKeywordWaiter implements rx.functions.Func1 {

    final IncomesTitleTabFragment fragment;
    final String query;

    IncomesTitleKeywordWaiter(IncomesTitleTabFragment fragment, String query) {

        this.fragment = fragment;
        this.query = query;
    }

    public Integer waitForItems(DetailBalanceAdapter adapter) {

        int size = 0;

        // Polls while the search text is unchanged until every item has its keywords loaded
        for (; fragment.isAdded() && fragment.getActivity() != null && fragment.getActivity().getCurrentFocus() instanceof SearchView.SearchAutoComplete &&
                ((SearchView.SearchAutoComplete) fragment.getActivity().getCurrentFocus()).getText().toString().equals(query);) {

            size = adapter.getItemCount();

            // An empty adapter counts as not ready, so while the search text stays the same the
            // loop sleeps instead of returning 0.
            boolean keywordReady = size != 0;

            for (int i = 0; i < size; i++) {

                keywordReady &= !TextUtils.isEmpty(adapter.getBalance(i).getKeywords());
            }

            if (keywordReady) {
                break;
            }

            // Re-checks every 100 ms, which ties up the calling thread for as long as the wait
            // lasts.
            SystemClock.sleep(100);
        }

        // When the fragment detaches, focus leaves the search field or its text changes, the loop
        // ends and returns the last count, or 0 if it never ran.
        return size;
    }

    @Override
    public Object call(Object o) {

        return waitForItems((DetailBalanceAdapter) o);
    }
}
