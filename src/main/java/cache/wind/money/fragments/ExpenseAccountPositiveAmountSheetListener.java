/*
 * Runs when the expense account sheet closes. It collects the populator's balances whose expense
 * is positive and hands them, with the chosen menu item, to the fragment. It then removes itself,
 * so later dismissals of the same layout do not repeat the call.
 */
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
final class ExpenseAccountPositiveAmountSheetListener implements OnSheetDismissedListener {

    /**
     * parent menu item listener
     */
    final ExpenseAccountMenuSheetItemListener parent;

    /**
     * menu item
     */
    final MenuItem item;

    ExpenseAccountPositiveAmountSheetListener(ExpenseAccountMenuSheetItemListener parent, MenuItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onDismissed(BottomSheetLayout bottomSheetLayout) {
        final List<Balance> positiveBalances = new ArrayList<>();
        for (final Balance balance : parent.parent.parent.balances) {
            // Null expenses are skipped before unboxing, and zero or negative ones are left out;
            // expenses 5, 0, null and -2 keep only the balance with 5.
            if (null != balance.getExpense() && balance.getExpense() > 0) {
                positiveBalances.add(balance);
            }
        }
        parent.parent.parent.owner.owner.owner.fragment.onExpenseAccountMenuItemSelected(item, positiveBalances);
        // Removed after the fragment call so this one pick is handled exactly once.
        parent.parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.removeOnSheetDismissedListener(this);
    }
}
