package cache.wind.money.activities;

class ExpenseDayPreviousAction implements c.c.b_2<Void> {
  final ExpenseDayPreviousRunnable owner;

  ExpenseDayPreviousAction(ExpenseDayPreviousRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void a(Void aVoid) {
    shiftExpenseDayPrevious(aVoid);
  }

  public void shiftExpenseDayPrevious(Void aVoid) {
    owner.owner.handleClick(owner.owner.mPreviousDayImageView);
  }
}
