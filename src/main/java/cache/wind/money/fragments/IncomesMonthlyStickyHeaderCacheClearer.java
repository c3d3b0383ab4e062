/*
 * Adapter data observer for the monthly list: on each full data change it clears the sticky header
 * decoration's cached header rectangles and then makes the decoration invalidate its headers, so
 * rectangles measured for the old rows are not reused.
 */
package cache.wind.money.fragments;

import android.util.SparseArray;

import java.lang.reflect.Field;

class IncomesMonthlyStickyHeaderCacheClearer extends android.support.v7.widget.RecyclerView.AdapterDataObserver
{

    // Empties the decoration's private SparseArray through reflection before invalidating the headers
    @Override
    public void onChanged()
    {
        try
        {
            Field field = com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration.class.getDeclaredField("mHeaderRects");
            field.setAccessible(true);
            ((SparseArray)field.get(fragment.headerDecoration)).clear();
        }
        catch(Exception exception)
        {
            // Any lookup or access failure is only logged, and the invalidateHeaders call below
            // still runs.
            com.orhanobut.logger.Logger.e(exception.getMessage());
        }
        fragment.headerDecoration.invalidateHeaders();
    }

    IncomesMonthlyStickyHeaderCacheClearer(IncomesMonthlyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    final IncomesMonthlyTabFragment fragment;
}
