package cache.wind.money.activities;

class PreviousDayRunnable4 implements Runnable {
  final WithdrawalDataBinder owner;

  PreviousDayRunnable4(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.bindViewTaps(owner.activity.mPreviousDayImageView, new PreviousDayAction(this));
  }
}
