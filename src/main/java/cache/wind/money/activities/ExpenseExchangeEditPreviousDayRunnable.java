/*
 * Runnable that, when run, binds taps on the activity's previous-day image view to a new
 * previous-day click action. The action keeps this runnable so it can reach the activity.
 */
package cache.wind.money.activities;

class ExpenseExchangeEditPreviousDayRunnable implements Runnable {
    final ExpenseExchangeEditBalanceBinder binder;

    ExpenseExchangeEditPreviousDayRunnable(ExpenseExchangeEditBalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        this.binder.mergeTask.callback.activity.bindViewTaps(this.binder.mergeTask.callback.activity.mPreviousDayImageView, new ExpenseExchangeEditPreviousDayClickAction(this));
    }
}
