/*
 * When run, binds taps on the withdrawal previous-day image to an action that holds this runnable.
 */
package cache.wind.money.activities;

class EditWithdrawalPreviousDayRunnable implements Runnable {
  final WithdrawalDataBinder owner;

  EditWithdrawalPreviousDayRunnable(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.bindViewTaps(owner.activity.mPreviousDayImageView, new EditWithdrawalPreviousDayAction(this));
  }
}
