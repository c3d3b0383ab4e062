/*
 * Runs when the investment account sheet closes. It collects the balances with positive savings
 * from the list held by parent.parent.owner. It then passes the chosen item, the parent action's
 * own balance, the full list and the positive subset to the fragment. Finally it removes itself as
 * a dismissal listener so the call happens once.
 */
package cache.wind.money.fragments;

import android.view.MenuItem;

import cache.wind.money.daos.Balance;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Listen on the sheet dismissed event, and filter balances with positive savings
 */
final class InvestmentAccountPositiveAmountSheetListener implements OnSheetDismissedListener {

    /**
     * parent view
     */
    final InvestmentAccountMenuSheetItemListener parent;

    /**
     * Menu item selected
     */
    final MenuItem item;

    InvestmentAccountPositiveAmountSheetListener(InvestmentAccountMenuSheetItemListener parent, MenuItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onDismissed(BottomSheetLayout bottomSheetLayout) {
        List<Balance> positiveBalances = new ArrayList<>();
        // A null list leaves the positive list empty, while the full list is still passed on as
        // null.
        if (null != parent.parent.owner.balances) {
            for (final Balance balance : parent.parent.owner.balances) {
                // Null savings are skipped before unboxing, and zero is not positive; savings 3, 0
                // and null keep only the 3.
                if (null != balance.getSavings() && balance.getSavings() > 0) {
                    positiveBalances.add(balance);
                }
            }
        }
        parent.parent.owner.owner.owner.owner.fragment.onInvestmentAccountMenuItemSelected(item, parent.parent.balance, parent.parent.owner.balances, positiveBalances);
        parent.parent.owner.owner.owner.owner.fragment.mBottomSheetLayout.removeOnSheetDismissedListener(this);
    }
}
