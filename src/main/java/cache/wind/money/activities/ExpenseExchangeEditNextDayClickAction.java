/*
 * Rx action that, on each emitted tap, asks the exchange activity to handle a click on its
 * next-day image view. It reaches that activity and view through the runnable's binder chain.
 */
package cache.wind.money.activities;

class ExpenseExchangeEditNextDayClickAction implements rx.functions.Action1 {
    final ExpenseExchangeEditNextDayRunnable runnable;

    ExpenseExchangeEditNextDayClickAction(ExpenseExchangeEditNextDayRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        this.runnable.binder.mergeTask.callback.activity.handleClick(this.runnable.binder.mergeTask.callback.activity.mNextDayImageView);
    }
}
