/*
 * On each change to the from amount, asks the exchange activity to rebuild its options menu; the
 * event itself is not read, and only its arrival matters.
 */
package cache.wind.money.activities;

class SavingsExchangeFromAmountChangeAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    SavingsExchangeFromAmountChangeAction(final SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final com.jakewharton.rxbinding.widget.TextViewTextChangeEvent ignore) {
        activity.supportInvalidateOptionsMenu();
    }
}
