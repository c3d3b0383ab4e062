/*
 * On every rxbinding text change event, ignores the event's content and calls
 * supportInvalidateOptionsMenu on the held activity. This makes its options menu be prepared again
 * after each edit.
 */
package cache.wind.money.activities;

class ExpenseExchangeToAmountChangeAction implements rx.functions.Action1 {
    final ExpenseAccountCurrencyExchangeActivity activity;

    ExpenseExchangeToAmountChangeAction(ExpenseAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent unused) {
        this.activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void call(Object o) {
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
    }
}
