package cache.wind.money.activities;

class ExpenseDayPreviousAction implements rx.functions.Action1<Void> {
  final ExpenseDayPreviousRunnable owner;

  ExpenseDayPreviousAction(ExpenseDayPreviousRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void aVoid) {
    shiftExpenseDayPrevious(aVoid);
  }

  public void shiftExpenseDayPrevious(Void aVoid) {
    owner.owner.handleClick(owner.owner.mPreviousDayImageView);
  }
}
