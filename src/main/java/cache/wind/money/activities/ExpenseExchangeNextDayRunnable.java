/*
 * Runnable that, when run, binds taps on the activity's next-day image view to a new click action
 * that holds this runnable.
 */
package cache.wind.money.activities;

class ExpenseExchangeNextDayRunnable implements Runnable {
  final ExpenseAccountCurrencyExchangeActivity owner;

  ExpenseExchangeNextDayRunnable(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.bindViewTaps(owner.mNextDayImageView, new ExpenseExchangeNextDayClickAction(this));
  }
}
