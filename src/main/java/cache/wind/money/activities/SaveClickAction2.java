package cache.wind.money.activities;

class SaveClickAction2 implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    SaveClickAction2(final SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final com.jakewharton.rxbinding.widget.TextViewTextChangeEvent ignore) {
        activity.supportInvalidateOptionsMenu();
    }
}
