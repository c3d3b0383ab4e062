/*
 * Asks the activity to rebuild its options menu on every text change in the from-amount field. The
 * event content itself is ignored.
 */
package cache.wind.money.activities;

class ExpenseExchangeEditFromAmountChangeAction implements rx.functions.Action1 {
    final ExpenseExchangeEditBalanceBinder binder;

    ExpenseExchangeEditFromAmountChangeAction(ExpenseExchangeEditBalanceBinder binder) {
        this.binder = binder;
    }

    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent unused) {
        this.binder.mergeTask.callback.activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void call(Object o) {
        // The cast makes the typed overload run instead of this method calling itself.
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
    }
}
