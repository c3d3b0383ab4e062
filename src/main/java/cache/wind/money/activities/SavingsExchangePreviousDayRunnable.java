/*
 * When run, binds taps on the previous-day chevron to a click action that holds this runnable and
 * reads its activity.
 */
package cache.wind.money.activities;

class SavingsExchangePreviousDayRunnable implements Runnable {

    final SavingsAccountCurrencyExchangeActivity activity;

    SavingsExchangePreviousDayRunnable(SavingsAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.bindViewTaps(this.activity.mPreviousDayImageView, new SavingsExchangePreviousDayClickAction(this));
    }
}
