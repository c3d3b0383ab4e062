/*
 * Runnable that, when run, binds taps on the activity's next-day image view to a new next-day
 * click action. The action holds this runnable, so it can reach the activity through the binder
 * chain.
 */
package cache.wind.money.activities;

class ExpenseExchangeEditNextDayRunnable implements Runnable {
    final ExpenseExchangeEditBalanceBinder binder;

    ExpenseExchangeEditNextDayRunnable(ExpenseExchangeEditBalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        this.binder.mergeTask.callback.activity.bindViewTaps(this.binder.mergeTask.callback.activity.mNextDayImageView, new ExpenseExchangeEditNextDayClickAction(this));
    }
}
