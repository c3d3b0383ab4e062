package cache.wind.money.fragments;

import android.view.MenuItem;

import com.flipboard.bottomsheet.commons.MenuSheetView;

/**
 * Listener on the inner menu of income
 */
final class IncomeMenuSheetItemListener implements MenuSheetView.OnMenuItemClickListener {

    /**
     * parent menu
     */
    final IncomeMenuSheetAction parent;

    IncomeMenuSheetItemListener(IncomeMenuSheetAction parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.isSheetShowing()) {
            parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.addOnSheetDismissedListener(new IncomePositiveAmountSheetListener(this, item));
            parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.dismissSheet();
        }
        return true;
    }
}
