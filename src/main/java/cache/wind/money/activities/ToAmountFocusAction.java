package cache.wind.money.activities;

class ToAmountFocusAction implements c.c.b_2 {
    final BalanceBinder binder;

    ToAmountFocusAction(BalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void a(Object o) {
        a((Void) o);
    }

    public void a(Void unused) {
        this.binder.mergeTask.callback.activity.pendingCurrencyView = this.binder.mergeTask.callback.activity.toCurrencyView;
        ExpenseAccountCurrencyExchangeEditActivity.onViewClicked(this.binder.mergeTask.callback.activity, this.binder.mergeTask.callback.activity.pendingCurrencyView);
    }
}
