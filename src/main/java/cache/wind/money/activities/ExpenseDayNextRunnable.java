package cache.wind.money.activities;

class ExpenseDayNextRunnable implements Runnable {
  final ExpenseAccountCurrencyExchangeActivity owner;

  ExpenseDayNextRunnable(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.bindViewTaps(owner.mNextDayImageView, new ExpenseDayNextAction(this));
  }
}
