/*
 * Typed Void action that, on each tap, has the owning runnable's activity handle a click on its
 * next-day image view.
 */
package cache.wind.money.activities;

class ExpenseExchangeNextDayClickAction implements rx.functions.Action1<Void> {
  final ExpenseExchangeNextDayRunnable owner;

  ExpenseExchangeNextDayClickAction(ExpenseExchangeNextDayRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void aVoid) {
    shiftNextDay(aVoid);
  }

  public void shiftNextDay(Void aVoid) {
    owner.owner.handleClick(owner.owner.mNextDayImageView);
  }
}
