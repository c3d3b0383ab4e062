/*
 * When run, binds taps on the withdrawal next-day image to an action that holds this runnable.
 */
package cache.wind.money.activities;

class EditWithdrawalNextDayRunnable implements Runnable {
  final WithdrawalDataBinder owner;

  EditWithdrawalNextDayRunnable(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.bindViewTaps(owner.activity.mNextDayImageView, new EditWithdrawalNextDayAction(this));
  }
}
