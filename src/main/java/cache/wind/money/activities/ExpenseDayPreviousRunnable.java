package cache.wind.money.activities;

class ExpenseDayPreviousRunnable implements Runnable {
  final ExpenseAccountCurrencyExchangeActivity owner;

  ExpenseDayPreviousRunnable(ExpenseAccountCurrencyExchangeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.bindViewTaps(owner.mPreviousDayImageView, new ExpenseDayPreviousAction(this));
  }
}
