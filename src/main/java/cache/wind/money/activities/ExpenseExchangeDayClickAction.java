/*
 * Treats any click event as a tap on the exchange day view and passes that view to the activity's
 * click handler.
 */
package cache.wind.money.activities;

class ExpenseExchangeDayClickAction implements rx.functions.Action1 {
    final ExpenseAccountCurrencyExchangeActivity activity;

    ExpenseExchangeDayClickAction(ExpenseAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // The cast gives the argument the static type Void, so this calls the typed overload below
        // rather than calling itself again.
        call((Void) o);
    }

    public void call(Void unused) {
        this.activity.handleClick(this.activity.mExpenseAccountCurrencyExchangeDayTextView);
    }
}
