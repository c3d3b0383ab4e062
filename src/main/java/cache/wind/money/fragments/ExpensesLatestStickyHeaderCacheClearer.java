/*
 * Keeps the latest tab's sticky header decoration in step with its adapter. On each full data
 * change it empties the decoration's private mHeaderRects SparseArray through reflection, then
 * asks the decoration to invalidate its headers.
 */
package cache.wind.money.fragments;

import android.util.SparseArray;

import java.lang.reflect.Field;

class ExpensesLatestStickyHeaderCacheClearer extends android.support.v7.widget.RecyclerView.AdapterDataObserver {
    final ExpensesLatestTabFragment owner;

    ExpensesLatestStickyHeaderCacheClearer(ExpensesLatestTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        // clears the decoration's private header cache before it is refreshed
        try {
            Field field = com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration.class.getDeclaredField("mHeaderRects");
            field.setAccessible(true);
            // The array is read from the owner's current decoration, so headerDecoration must be
            // set before the adapter reports a change. A reflection failure is only logged, and
            // invalidateHeaders below still runs.
            SparseArray headers = (SparseArray) field.get(this.owner.headerDecoration);
            headers.clear();
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e.getMessage());
        }

        this.owner.headerDecoration.invalidateHeaders();
    }
}
