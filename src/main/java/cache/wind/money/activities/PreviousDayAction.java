package cache.wind.money.activities;

class PreviousDayAction implements rx.functions.Action1<Void> {
  final PreviousDayRunnable4 owner;

  PreviousDayAction(PreviousDayRunnable4 owner) {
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
