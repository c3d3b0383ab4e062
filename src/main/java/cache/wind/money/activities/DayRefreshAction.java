package cache.wind.money.activities;

class DayRefreshAction implements c.c.b_2 {
    final ExpenseAccountCurrencyExchangeActivity activity;

    DayRefreshAction(ExpenseAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        a((Void) o);
    }

    public void a(Void unused) {
        ExpenseAccountCurrencyExchangeActivity.onViewClicked(this.activity, this.activity.mExpenseAccountCurrencyExchangeDayTextView);
    }
}
