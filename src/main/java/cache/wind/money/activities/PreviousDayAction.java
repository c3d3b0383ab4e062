package cache.wind.money.activities;

class PreviousDayAction implements c.c.b_2<Void> {
  final PreviousDayRunnable4 owner;

  PreviousDayAction(PreviousDayRunnable4 owner) {
    this.owner = owner;
  }

  @Override
  public void a(Void event) {
    shiftPreviousDay(event);
  }

  public void shiftPreviousDay(Void event) {
    owner.owner.activity.handleClick(owner.owner.activity.mPreviousDayImageView);
  }
}
