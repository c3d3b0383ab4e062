/*
 * Handles a pick in the savings account sheet by closing the sheet first and deferring the real
 * work to a dismissal listener.
 */
package cache.wind.money.fragments;

import android.view.MenuItem;

import com.flipboard.bottomsheet.commons.MenuSheetView;

/**
 * Listener on the inner menu of the savings account
 */
final class SavingsAccountMenuSheetItemListener implements MenuSheetView.OnMenuItemClickListener {

    /**
     * parent view
     */
    final SavingsAccountMenuSheetAction parent;

    SavingsAccountMenuSheetItemListener(SavingsAccountMenuSheetAction parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only acts while the sheet is showing; otherwise the click does nothing but is still
        // reported as handled.
        if (parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.isSheetShowing()) {
            // Registered before dismissSheet so it is in place when the dismissed callback fires;
            // it carries the chosen item.
            parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.addOnSheetDismissedListener(new SavingsAccountPositiveAmountSheetListener(this, item));
            parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.dismissSheet();
        }
        return true;
    }
}
