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
        this.binder.mergeTask.callback.activity.handleViewClick(this.binder.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeDayTextView);
    }
}
