/*
 * Resets sticky header layout whenever the title tab's adapter reports a full data change. This
 * keeps headers that were measured for old rows from being drawn over new ones.
 */
package cache.wind.money.fragments;

import android.util.SparseArray;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.lang.reflect.Field;

class IncomesTitleStickyHeaderCacheClearer extends android.support.v7.widget.RecyclerView.AdapterDataObserver {

    final IncomesTitleTabFragment fragment;

    IncomesTitleStickyHeaderCacheClearer(IncomesTitleTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onChanged() {

        // Clears the decoration's private header cache before invalidating the headers
        try {

            // The field is looked up by name on the library class. If the lookup or the access
            // fails, the exception is only logged.
            final Field fieldHeaderLayouts = StickyRecyclerHeadersDecoration.class.getDeclaredField("mHeaderRects");
            fieldHeaderLayouts.setAccessible(true);
            ((SparseArray) fieldHeaderLayouts.get(fragment.headerDecoration)).clear();

        } catch (final Exception ex) {

            com.orhanobut.logger.Logger.e(ex.getMessage());
        }

        // This runs even when the reflection failed, so headers are still invalidated. It relies
        // on headerDecoration being set, which happens before this observer is registered.
        fragment.headerDecoration.invalidateHeaders();
    }
}
