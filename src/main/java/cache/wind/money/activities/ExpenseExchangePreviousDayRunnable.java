/*
 * Runnable that, when run, binds taps on the activity's previous-day image view to a new click
 * action that holds this runnable.
 */
package cache.wind.money.activities;

class ExpenseExchangePreviousDayRunnable implements Runnable {
  final ExpenseAccountCurrencyExchangeActivity owner;

  ExpenseExchangePreviousDayRunnable(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.bindViewTaps(owner.mPreviousDayImageView, new ExpenseExchangePreviousDayClickAction(this));
  }
}
