package cache.wind.money.activities;

class TotalsRefreshAction implements rx.functions.Action1 {
    final ExpenseAccountCurrencyExchangeActivity activity;

    TotalsRefreshAction(ExpenseAccountCurrencyExchangeActivity activity) {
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
