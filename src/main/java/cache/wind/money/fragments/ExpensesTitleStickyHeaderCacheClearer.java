/*
 * Adapter data observer for the expenses title list. On each full data change it empties the
 * sticky header decoration's cached header views and then invalidates its headers, so headers are
 * rebuilt for the new data. Only onChanged is overridden, so item-range notifications do not clear
 * the cache.
 */
package cache.wind.money.fragments;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Field;

class ExpensesTitleStickyHeaderCacheClearer extends android.support.v7.widget.RecyclerView.AdapterDataObserver {
    final ExpensesTitleTabFragment fragment;

    ExpensesTitleStickyHeaderCacheClearer(final ExpensesTitleTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        // Clears the decoration's private header cache before invalidating the headers.
        try {
            // The field is private to the decoration, so it is read by name through reflection. If
            // the field is missing or access fails, the error is logged and only invalidateHeaders
            // runs.
            final Field headerCacheField = com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration.class.getDeclaredField("mHeaderRects");
            headerCacheField.setAccessible(true);
            final SparseArray<View> headerCache = (SparseArray<View>) headerCacheField.get(fragment.headerDecoration);
            headerCache.clear();
        } catch (final Exception e) {
            com.orhanobut.logger.Logger.e(e.getMessage());
        }

        fragment.headerDecoration.invalidateHeaders();
    }
}
