/*
 * On each change to the to amount, asks the exchange activity to rebuild its options menu; the
 * event's content is not read.
 */
package cache.wind.money.activities;

class SavingsExchangeToAmountChangeAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
    private final SavingsAccountCurrencyExchangeActivity activity;

    SavingsExchangeToAmountChangeAction(final SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final com.jakewharton.rxbinding.widget.TextViewTextChangeEvent ignore) {
        activity.supportInvalidateOptionsMenu();
    }
}
