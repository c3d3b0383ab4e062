package cache.wind.money.activities;

class NextDayAction implements c.c.b_2<Void> {
  final NextDayRunnable4 owner;

  NextDayAction(NextDayRunnable4 owner) {
    this.owner = owner;
  }

  @Override
  public void a(Void event) {
    shiftNextDay(event);
  }

  public void shiftNextDay(Void event) {
    owner.owner.activity.handleClick(owner.owner.activity.mNextDayImageView);
  }
}
