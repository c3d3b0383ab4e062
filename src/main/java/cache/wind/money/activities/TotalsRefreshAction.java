package cache.wind.money.activities;

class TotalsRefreshAction implements c.c.b_2 {
    final ExpenseAccountCurrencyExchangeActivity activity;

    TotalsRefreshAction(ExpenseAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    public void a(com.jakewharton.rxbinding.c.b_2 unused) {
        this.activity.onConfirm();
    }

    @Override
    public void a(Object o) {
        a((com.jakewharton.rxbinding.c.b_2) o);
    }
}
