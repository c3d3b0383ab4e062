/*
 * Click action for an investment-account row. It builds a list-style bottom sheet titled with the
 * account name and fills it from menu_investment_account. It then lets the fragment adjust the
 * menu items and shows the sheet in the fragment's bottom sheet layout. Item selections go to
 * InvestmentAccountMenuSheetItemListener, which receives this action and so can reach the name and
 * balance.
 */
package cache.wind.money.fragments;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

import com.flipboard.bottomsheet.commons.MenuSheetView;

class InvestmentAccountMenuSheetAction implements rx.functions.Action1 {

    final BalancesViewPopulator owner;
    final String name;
    final Balance balance;

    InvestmentAccountMenuSheetAction(final BalancesViewPopulator owner, final String name, final Balance balance) {
        this.owner = owner;
        this.name = name;
        this.balance = balance;
    }

    @Override
    public void call(final Object value) {
        // A click event carries no data, so the value is only cast to Void and ignored.
        this.showMenu(((Void)value));
    }

    public void showMenu(final Void nothing) {
        MenuSheetView dialog = new MenuSheetView(this.owner.owner.owner.owner.fragment.getContext(), MenuSheetView.MenuType.LIST, this.name, new InvestmentAccountMenuSheetItemListener(this));
        dialog.inflateMenu(R.menu.menu_investment_account);
        // Four owner steps lead through the populator, load and merge callbacks to the
        // BalancesFragment.
        this.owner.owner.owner.owner.fragment.updateMenuItems(this.owner.owner.owner.owner.fragment.getContext(), dialog.getMenu(), R.color.material_clear);
        this.owner.owner.owner.owner.fragment.mBottomSheetLayout.showWithSheetView(dialog);
    }
}
