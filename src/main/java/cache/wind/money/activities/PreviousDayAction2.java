package cache.wind.money.activities;

class PreviousDayAction2 implements c.c.b_2 {
    final PreviousDayRunnable5 runnable;

    PreviousDayAction2(PreviousDayRunnable5 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(Object o) {
        a((Void) o);
    }

    public void a(Void unused) {
        ExpenseAccountCurrencyExchangeEditActivity.onViewClicked(this.runnable.binder.mergeTask.callback.activity, this.runnable.binder.mergeTask.callback.activity.mPreviousDayImageView);
    }
}
