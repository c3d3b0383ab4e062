package cache.wind.money.activities;

class NextDayRunnable4 implements Runnable {
  final WithdrawalDataBinder owner;

  NextDayRunnable4(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.bindViewTaps(owner.activity.mNextDayImageView, new NextDayAction(this));
  }
}
