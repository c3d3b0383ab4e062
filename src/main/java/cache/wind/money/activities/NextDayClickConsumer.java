package cache.wind.money.activities;

class NextDayClickConsumer implements rx.functions.Action1 {
    final NextDayRunnable owner;

    NextDayClickConsumer(NextDayRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object param1) {
        onNextDayTapped((Void)param1);
    }

    public void onNextDayTapped(Void v) {
        this.owner.owner.owner.parent.activity.handleClick(this.owner.owner.owner.parent.activity.mNextDayImageView);
    }
}
