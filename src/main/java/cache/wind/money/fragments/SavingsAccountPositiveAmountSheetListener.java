/*
 * Runs when the savings account sheet closes. It collects the populator's balances whose savings
 * are positive and hands them, with the chosen menu item, to the fragment. It then removes itself,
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
 * Listen on the sheet dismissed event, filter balances with positive savings and pass them to the fragment
 */
final class SavingsAccountPositiveAmountSheetListener implements OnSheetDismissedListener {

    /**
     * parent
     */
    final SavingsAccountMenuSheetItemListener parent;

    /**
     * Menu item selected
     */
    final MenuItem item;

    SavingsAccountPositiveAmountSheetListener(SavingsAccountMenuSheetItemListener parent, MenuItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onDismissed(BottomSheetLayout bottomSheetLayout) {
        final List<Balance> positiveBalances = new ArrayList<>();
        for (final Balance balance : parent.parent.parent.balances) {
            // Null savings are skipped before unboxing, and zero or negative ones are left out;
            // savings 8, 0, null and -1 keep only the balance with 8.
            if (null != balance.getSavings() && balance.getSavings() > 0) {
                positiveBalances.add(balance);
            }
        }
        parent.parent.parent.owner.owner.owner.fragment.onSavingsAccountMenuItemSelected(item, positiveBalances);
        // Removed after the fragment call so this one pick is handled exactly once.
        parent.parent.parent.owner.owner.owner.fragment.mBottomSheetLayout.removeOnSheetDismissedListener(this);
    }
}
