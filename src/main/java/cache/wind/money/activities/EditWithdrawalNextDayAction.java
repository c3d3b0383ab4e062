/*
 * Treats any tap event as a tap on the next-day image, reaching the activity through the runnable
 * and then its binder.
 */
package cache.wind.money.activities;

class EditWithdrawalNextDayAction implements rx.functions.Action1<Void> {
  final EditWithdrawalNextDayRunnable owner;

  EditWithdrawalNextDayAction(EditWithdrawalNextDayRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void event) {
    shiftNextDay(event);
  }

  public void shiftNextDay(Void event) {
    owner.owner.activity.handleClick(owner.owner.activity.mNextDayImageView);
  }
}
