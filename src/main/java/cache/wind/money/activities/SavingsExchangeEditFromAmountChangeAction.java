/*
 * Ignores the text change event's content and asks the activity to rebuild its options menu, so
 * menu items are prepared again after each edit of the from amount.
 */
package cache.wind.money.activities;

class SavingsExchangeEditFromAmountChangeAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
    private final SavingsExchangeEditBalanceBinder parent;

    SavingsExchangeEditFromAmountChangeAction(final SavingsExchangeEditBalanceBinder parent){
        this.parent = parent;
    }

    @Override
    public void call(final com.jakewharton.rxbinding.widget.TextViewTextChangeEvent ignore) {
        parent.parent.parent.activity.supportInvalidateOptionsMenu();
    }
}
