/*
 * Records the from-currency view as the pending currency view and then hands it to the activity's
 * click handler.
 */
package cache.wind.money.activities;

class ExpenseExchangeEditFromCurrencyClickAction implements rx.functions.Action1 {
    final ExpenseExchangeEditBalanceBinder binder;

    ExpenseExchangeEditFromCurrencyClickAction(ExpenseExchangeEditBalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        // The field is set before handleClick, so any code that reads pendingCurrencyView during
        // or after the click sees the from side.
        this.binder.mergeTask.callback.activity.pendingCurrencyView = this.binder.mergeTask.callback.activity.fromCurrencyView;
        this.binder.mergeTask.callback.activity.handleClick(this.binder.mergeTask.callback.activity.pendingCurrencyView);
    }
}
