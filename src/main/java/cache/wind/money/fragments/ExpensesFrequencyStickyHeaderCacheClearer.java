/*
 * Resets the sticky header decoration whenever the adapter reports a full data change, so header
 * views are rebuilt for the new rows rather than reused from the cache.
 */
package cache.wind.money.fragments;

import android.util.SparseArray;

import java.lang.reflect.Field;

class ExpensesFrequencyStickyHeaderCacheClearer extends android.support.v7.widget.RecyclerView.AdapterDataObserver {
    final ExpensesFrequencyTabFragment fragment;

    ExpensesFrequencyStickyHeaderCacheClearer(ExpensesFrequencyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        // The decoration keeps its header views in a private cache; clear it so headers are rebuilt
        try {
            // Reflection reaches a private field of the decoration; any failure of the lookup or
            // cast is only logged, and invalidateHeaders below still runs.
            Field headerCacheField = com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration.class.getDeclaredField("mHeaderRects");
            headerCacheField.setAccessible(true);
            SparseArray headerCache = (SparseArray) headerCacheField.get(fragment.headerDecoration);
            headerCache.clear();
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e.getMessage());
        }

        fragment.headerDecoration.invalidateHeaders();
    }
}
