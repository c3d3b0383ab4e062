/*
 * Handles a pick in the expense account sheet by closing the sheet first and deferring the real
 * work to a dismissal listener.
 */
package cache.wind.money.fragments;

import android.view.MenuItem;

import com.flipboard.bottomsheet.commons.MenuSheetView;

/**
 * Listener on the inner menu of the expense account
 */
final class ExpenseAccountMenuSheetItemListener implements MenuSheetView.OnMenuItemClickListener {

    /**
     * parent menu
     */
    final ExpenseAccountMenuSheetAction parent;

    ExpenseAccountMenuSheetItemListener(ExpenseAccountMenuSheetAction parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only acts while the sheet is showing; otherwise the click does nothing but is still
        // reported as handled.
        if (parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.isSheetShowing()) {
            // Registered before dismissSheet so it is in place when the dismissed callback fires;
            // it carries the chosen item.
            parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.addOnSheetDismissedListener(new ExpenseAccountPositiveAmountSheetListener(this, item));
            parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.dismissSheet();
        }
        return true;
    }
}
