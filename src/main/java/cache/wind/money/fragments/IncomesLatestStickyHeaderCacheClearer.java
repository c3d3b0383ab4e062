/*
 * Adapter observer that, on each data change, empties the sticky-header decoration's private
 * SparseArray of header rectangles through reflection and then invalidates its headers, so the
 * headers are measured again for the new data.
 */
package cache.wind.money.fragments;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import java.lang.reflect.Field;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

class IncomesLatestStickyHeaderCacheClearer extends RecyclerView.AdapterDataObserver {
    final IncomesLatestTabFragment fragment;
    IncomesLatestStickyHeaderCacheClearer(IncomesLatestTabFragment parent) { this.fragment = parent; }
    @Override
    public void onChanged () {
        // clear the decoration's private header cache, then invalidate its headers
        try {
            // The field is looked up by name at runtime. If the lookup or the access fails, the
            // exception is only logged and invalidateHeaders below still runs.
            Field headerCache = StickyRecyclerHeadersDecoration.class.getDeclaredField("mHeaderRects");
            headerCache.setAccessible(true);
            ((SparseArray) headerCache.get(fragment.headerDecoration)).clear();
        } catch (Exception e) { com.orhanobut.logger.Logger.e(e.getMessage()); }
        fragment.headerDecoration.invalidateHeaders();
    }
}
