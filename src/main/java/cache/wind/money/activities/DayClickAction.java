package cache.wind.money.activities;

class DayClickAction implements rx.functions.Action1 {
    final BalanceBinder binder;

    DayClickAction(BalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        ExpenseAccountCurrencyExchangeEditActivity.onViewClicked(this.binder.mergeTask.callback.activity, this.binder.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeDayTextView);
    }
}
