/*
 * When run, binds taps on the next-day chevron to a click action that holds this runnable and
 * reads its activity.
 */
package cache.wind.money.activities;

class SavingsExchangeNextDayRunnable implements Runnable {

    final SavingsAccountCurrencyExchangeActivity activity;

    SavingsExchangeNextDayRunnable(SavingsAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.bindViewTaps(this.activity.mNextDayImageView, new SavingsExchangeNextDayClickAction(this));
    }


}
