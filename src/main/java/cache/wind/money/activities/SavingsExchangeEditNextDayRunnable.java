/*
 * When run, binds taps on the edit screen's next-day chevron to a click action that holds this
 * runnable, so taps reach the activity through the same parent chain.
 */
package cache.wind.money.activities;

class SavingsExchangeEditNextDayRunnable implements Runnable {
    final SavingsExchangeEditBalanceBinder parent;

    SavingsExchangeEditNextDayRunnable(final SavingsExchangeEditBalanceBinder parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.activity.bindViewTaps(
                parent.parent.parent.activity.mNextDayImageView,
                new SavingsExchangeEditNextDayClickAction(SavingsExchangeEditNextDayRunnable.this)
        );
    }
}
