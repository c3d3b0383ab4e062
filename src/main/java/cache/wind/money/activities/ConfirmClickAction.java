package cache.wind.money.activities;

class ConfirmClickAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
    private final SavingsAccountCurrencyExchangeActivity activity;

    ConfirmClickAction(final SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final com.jakewharton.rxbinding.widget.TextViewTextChangeEvent ignore) {
        activity.supportInvalidateOptionsMenu();
    }
}
