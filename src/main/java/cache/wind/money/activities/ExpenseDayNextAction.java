package cache.wind.money.activities;

class ExpenseDayNextAction implements c.c.b_2<Void> {
  final ExpenseDayNextRunnable owner;

  ExpenseDayNextAction(ExpenseDayNextRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void a(Void aVoid) {
    shiftExpenseDayNext(aVoid);
  }

  public void shiftExpenseDayNext(Void aVoid) {
    owner.owner.handleClick(owner.owner.mNextDayImageView);
  }
}
