/*
 * On each emitted tap, asks the exchange activity, reached through the binder chain, to handle a
 * click on its currency exchange undo text view.
 */
package cache.wind.money.activities;

class ExpenseExchangeEditUndoClickAction implements rx.functions.Action1 {
    final ExpenseExchangeEditBalanceBinder binder;

    ExpenseExchangeEditUndoClickAction(ExpenseExchangeEditBalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        this.binder.mergeTask.callback.activity.handleClick(this.binder.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeUndoTextView);
    }
}
