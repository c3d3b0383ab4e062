/*
 * On each click event, whose Void value is ignored, asks the fragment reached through four owner
 * links to show its amounts dialog for the stored text view, titled with the investment string.
 */
package cache.wind.money.fragments;

import android.widget.TextView;

import cache.wind.money.R;

class InvestmentTotalsClickAction implements rx.functions.Action1 {

    final BalancesViewPopulator owner;
    final TextView view;

    InvestmentTotalsClickAction(final BalancesViewPopulator owner, final TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void call(final Object value) {
        this.showAmounts(((Void)value));
    }

    public void showAmounts(final Void nothing) {
        this.owner.owner.owner.owner.fragment.showAmountsDialog(this.view, this.owner.owner.owner.owner.fragment.getString(R.string.investment));
    }
}
