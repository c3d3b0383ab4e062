/*
 * Typed Void action that, on each tap, has the owning runnable's activity handle a click on its
 * previous-day image view. The owner is reached through owner.owner.
 */
package cache.wind.money.activities;

class ExpenseExchangePreviousDayClickAction implements rx.functions.Action1<Void> {
  final ExpenseExchangePreviousDayRunnable owner;

  ExpenseExchangePreviousDayClickAction(ExpenseExchangePreviousDayRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void aVoid) {
    shiftPreviousDay(aVoid);
  }

  public void shiftPreviousDay(Void aVoid) {
    owner.owner.handleClick(owner.owner.mPreviousDayImageView);
  }
}
