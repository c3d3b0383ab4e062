package cache.wind.money.fragments;

import android.widget.TextView;

import cache.wind.money.R;

import rx.functions.Action1;

/**
 * Update text with given text
 */
final class NonInvestmentTotalsClickAction implements Action1<Void> {

    /**
     * parent
     */
    final BalancesViewPopulator parent;

    /**
     * short split text view
     */
    final TextView textView;

    NonInvestmentTotalsClickAction(BalancesViewPopulator parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void call(Void nothing) {
        parent.owner.owner.owner.fragment.showAmountsDialog(textView, parent.owner.owner.owner.fragment.getString(R.string.short_split));
    }
}
