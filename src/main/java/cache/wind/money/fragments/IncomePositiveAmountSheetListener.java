package cache.wind.money.fragments;

import android.view.MenuItem;

import cache.wind.money.daos.Balance;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Listen on the sheet dismissed event, and filter balances with positive expenses
 */
final class IncomePositiveAmountSheetListener implements OnSheetDismissedListener {

    /**
     * parent menu item listener
     */
    final IncomeMenuSheetItemListener parent;

    /**
     * menu item
     */
    final MenuItem item;

    IncomePositiveAmountSheetListener(IncomeMenuSheetItemListener parent, MenuItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onDismissed(BottomSheetLayout bottomSheetLayout) {
        final List<Balance> positiveBalances = new ArrayList<>();
        for (final Balance balance : parent.parent.parent.balances) {
            if (null != balance.getExpense() && balance.getExpense() > 0) {
                positiveBalances.add(balance);
            }
        }
        parent.parent.parent.owner.owner.owner.fragment.onExpenseMenuItemSelected(item, positiveBalances);
        parent.parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.removeOnSheetDismissedListener(this);
    }
}
