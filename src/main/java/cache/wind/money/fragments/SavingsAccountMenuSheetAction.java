/*
 * Builds a bottom sheet list menu titled with the savings account string and shows it in the
 * fragment's bottom sheet layout each time the subscribed event fires. Picks are handed to
 * SavingsAccountMenuSheetItemListener. The fragment is always reached through
 * parent.owner.owner.owner.fragment, so that chain must be set before call runs.
 */
package cache.wind.money.fragments;

import cache.wind.money.R;

import com.flipboard.bottomsheet.commons.MenuSheetView;

import rx.functions.Action1;

/**
 * Savings account sub menu
 */
final class SavingsAccountMenuSheetAction implements Action1<Void> {

    /**
     * parent
     */
    final BalancesViewPopulator parent;

    SavingsAccountMenuSheetAction(BalancesViewPopulator parent) {
        this.parent = parent;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void call(Void nothing) {
        // The item listener keeps this action so it can later reach the same fragment and the
        // populator's balances.
        MenuSheetView bottomSheetMenuDialog = new MenuSheetView(parent.owner.owner.owner.fragment.getContext(), MenuSheetView.MenuType.LIST, parent.owner.owner.owner.fragment.getString(R.string.savings_account), new SavingsAccountMenuSheetItemListener(this));
        bottomSheetMenuDialog.inflateMenu(R.menu.menu_expense);
        // Runs after inflateMenu so the inflated items exist to be recolored with material_clear.
        parent.owner.owner.owner.fragment.updateMenuItems(parent.owner.owner.owner.fragment.getContext(), bottomSheetMenuDialog.getMenu(), R.color.material_clear);
        parent.owner.owner.owner.fragment.mBottomSheetLayout.showWithSheetView(bottomSheetMenuDialog);
    }
}
