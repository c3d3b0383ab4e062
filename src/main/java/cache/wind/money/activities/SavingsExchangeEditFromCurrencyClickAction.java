/*
 * Marks the from-currency view as the selected one before calling handleClick on it, so code
 * reading selectedCurrencyTextView during or after the click sees this view.
 */
package cache.wind.money.activities;

class SavingsExchangeEditFromCurrencyClickAction implements rx.functions.Action1<Void> {
    private final SavingsExchangeEditBalanceBinder parent;

    SavingsExchangeEditFromCurrencyClickAction(final SavingsExchangeEditBalanceBinder parent){
        this.parent = parent;
    }

    @Override
    public void call(final Void ignore) {
        parent.parent.parent.activity.selectedCurrencyTextView = parent.parent.parent.activity.fromCurrencyTextView;
        parent.parent.parent.activity.handleClick(parent.parent.parent.activity.selectedCurrencyTextView);
    }
}
