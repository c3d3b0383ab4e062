/*
 * Keeps the monthly tab's sticky header decoration current on each full adapter data change. The
 * decoration's private mHeaderRects SparseArray is emptied through reflection, and then
 * invalidateHeaders is called.
 */
package cache.wind.money.fragments;

import android.util.SparseArray;

import java.lang.reflect.Field;

class ExpensesMonthlyStickyHeaderCacheClearer extends android.support.v7.widget.RecyclerView.AdapterDataObserver {
    final ExpensesMonthlyTabFragment owner;

    ExpensesMonthlyStickyHeaderCacheClearer(ExpensesMonthlyTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        // clears the decoration's private header cache before it is refreshed
        try {
            Field field = com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration.class.getDeclaredField("mHeaderRects");
            // setAccessible is needed because the field is private. Any failure, such as a missing
            // field, is only logged, and the invalidateHeaders call below still runs.
            field.setAccessible(true);
            ((SparseArray) field.get(this.owner.headerDecoration)).clear();
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e.getMessage());
        }

        this.owner.headerDecoration.invalidateHeaders();
    }
}
