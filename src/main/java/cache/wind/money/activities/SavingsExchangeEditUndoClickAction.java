/*
 * Forwards a click on the undo text view to the activity's handleClick with that view, reaching
 * the activity through the binder and its parents.
 */
package cache.wind.money.activities;

class SavingsExchangeEditUndoClickAction implements rx.functions.Action1<Void>{
    private final SavingsExchangeEditBalanceBinder parent;

    SavingsExchangeEditUndoClickAction(final SavingsExchangeEditBalanceBinder parent){
        this.parent = parent;
    }

    @Override
    public void call(final Void ignore) {
        parent.parent.parent.activity.handleClick(
                parent.parent.parent.activity.mSavingsAccountCurrencyExchangeUndoTextView
        );
    }
}
