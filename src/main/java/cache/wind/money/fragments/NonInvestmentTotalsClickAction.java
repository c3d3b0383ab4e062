package cache.wind.money.fragments;

import android.widget.TextView;

import cache.wind.money.R;

import rx.functions.Action1;

/**
 * Shows the non-investment totals of the text view in a list dialog
 */
final class NonInvestmentTotalsClickAction implements Action1<Void> {

    /**
     * parent
     */
    final BalancesViewPopulator parent;

    /**
     * text view with the non-investment totals
     */
    final TextView textView;

    NonInvestmentTotalsClickAction(BalancesViewPopulator parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void call(Void nothing) {
        // Opens the amounts dialog for this text view, titled with the short_split string.
        parent.owner.owner.owner.fragment.showAmountsDialog(textView, parent.owner.owner.owner.fragment.getString(R.string.short_split));
    }
}
