package cache.wind.money.activities;

class NextDayAction2 implements c.c.b_2 {
    final NextDayRunnable5 runnable;

    NextDayAction2(NextDayRunnable5 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(Object o) {
        a((Void) o);
    }

    public void a(Void unused) {
        ExpenseAccountCurrencyExchangeEditActivity.onViewClicked(this.runnable.binder.mergeTask.callback.activity, this.runnable.binder.mergeTask.callback.activity.mNextDayImageView);
    }
}
