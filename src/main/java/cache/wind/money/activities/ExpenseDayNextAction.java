package cache.wind.money.activities;

class ExpenseDayNextAction implements rx.functions.Action1<Void> {
  final ExpenseDayNextRunnable owner;

  ExpenseDayNextAction(ExpenseDayNextRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void aVoid) {
    shiftExpenseDayNext(aVoid);
  }

  public void shiftExpenseDayNext(Void aVoid) {
    owner.owner.handleClick(owner.owner.mNextDayImageView);
  }
}
