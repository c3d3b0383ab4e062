/*
 * Marks the to-currency view as the selected one, then calls handleClick on it; this order lets
 * code reading selectedCurrencyTextView during the click see this view.
 */
package cache.wind.money.activities;

class SavingsExchangeEditToCurrencyClickAction implements rx.functions.Action1<Void>{

    private final SavingsExchangeEditBalanceBinder parent;

    SavingsExchangeEditToCurrencyClickAction(final SavingsExchangeEditBalanceBinder parent){
        this.parent = parent;
    }

    @Override
    public void call(final Void ignore) {
        parent.parent.parent.activity.selectedCurrencyTextView = parent.parent.parent.activity.toCurrencyTextView;
        parent.parent.parent.activity.handleClick(parent.parent.parent.activity.selectedCurrencyTextView);
    }
}
