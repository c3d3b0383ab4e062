package cache.wind.money.activities;

class UndoClickAction2 implements rx.functions.Action1 {
    final BalanceBinder binder;

    UndoClickAction2(BalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        this.binder.mergeTask.callback.activity.handleViewClick(this.binder.mergeTask.callback.activity.mExpenseAccountCurrencyExchangeUndoTextView);
    }
}
