/*
 * When run, binds taps on the edit screen's previous-day chevron to a click action holding this
 * runnable; the binder passes this runnable to loadTintedImage for the left chevron.
 */
package cache.wind.money.activities;

class SavingsExchangeEditPreviousDayRunnable implements Runnable {
    final SavingsExchangeEditBalanceBinder parent;

    SavingsExchangeEditPreviousDayRunnable(final SavingsExchangeEditBalanceBinder parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.activity.bindViewTaps(
                parent.parent.parent.activity.mPreviousDayImageView,
                new SavingsExchangeEditPreviousDayClickAction(SavingsExchangeEditPreviousDayRunnable.this)
        );
    }
}
