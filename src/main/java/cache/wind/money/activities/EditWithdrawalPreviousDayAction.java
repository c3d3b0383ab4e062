/*
 * Treats any tap event as a tap on the previous-day image, reaching the activity through the
 * runnable and then its binder.
 */
package cache.wind.money.activities;

class EditWithdrawalPreviousDayAction implements rx.functions.Action1<Void> {
  final EditWithdrawalPreviousDayRunnable owner;

  EditWithdrawalPreviousDayAction(EditWithdrawalPreviousDayRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void call(Void event) {
    shiftPreviousDay(event);
  }

  public void shiftPreviousDay(Void event) {
    owner.owner.activity.handleClick(owner.owner.activity.mPreviousDayImageView);
  }
}
