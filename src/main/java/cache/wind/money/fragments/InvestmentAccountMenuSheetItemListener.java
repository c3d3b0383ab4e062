package cache.wind.money.fragments;

import android.view.MenuItem;

import com.flipboard.bottomsheet.commons.MenuSheetView;

/**
 * Listener for listen on sheet item selected and do filter to exam which one is positive
 */
final class InvestmentAccountMenuSheetItemListener implements MenuSheetView.OnMenuItemClickListener {

    /**
     * parent view
     */
    final InvestmentAccountMenuSheetAction parent;

    InvestmentAccountMenuSheetItemListener(InvestmentAccountMenuSheetAction parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The selection is handled only after the sheet has finished closing. If no sheet is
        // showing, the click is still consumed and nothing happens.
        if (parent.owner.owner.owner.owner.fragment.mBottomSheetLayout.isSheetShowing()) {
            parent.owner.owner.owner.owner.fragment.mBottomSheetLayout.addOnSheetDismissedListener(new InvestmentAccountPositiveAmountSheetListener(this, item));
            parent.owner.owner.owner.owner.fragment.mBottomSheetLayout.dismissSheet();
        }
        return true;
    }
}
