package cache.wind.money.activities;

class NextDayAction implements rx.functions.Action1<Void> {
  final NextDayRunnable4 owner;

  NextDayAction(NextDayRunnable4 owner) {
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
