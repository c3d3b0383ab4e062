package cache.wind.money.activities;

class DayClickAction implements c.c.b_2 {
    final BalanceBinder binder;

    DayClickAction(BalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void a(Object o) {
        a((Void) o);
    }

    public void a(Void unused) {
        ExpenseAccountCurrencyExchangeEditActivity.onViewClicked(this.binder.mergeTask.callback.activity, this.binder.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeDayTextView);
    }
}
