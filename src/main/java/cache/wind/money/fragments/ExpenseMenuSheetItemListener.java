package cache.wind.money.fragments;

import android.view.MenuItem;

import com.flipboard.bottomsheet.commons.MenuSheetView;

/**
 * Listener on the inner menu of the expense
 */
final class ExpenseMenuSheetItemListener implements MenuSheetView.OnMenuItemClickListener {

    /**
     * parent view
     */
    final ExpenseMenuSheetAction parent;

    ExpenseMenuSheetItemListener(ExpenseMenuSheetAction parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.isSheetShowing()) {
            parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.addOnSheetDismissedListener(new ExpensePositiveAmountSheetListener(this, item));
            parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.dismissSheet();
        }
        return true;
    }
}
