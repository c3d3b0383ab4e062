package cache.wind.money.activities;

class NextDayClickConsumer implements c.c.b_2 {
    final NextDayRunnable owner;

    NextDayClickConsumer(NextDayRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object param1) {
        onNextDayTapped((Void)param1);
    }

    public void onNextDayTapped(Void v) {
        EditDepositActivity.access$2600(this.owner.owner.owner.parent.activity, this.owner.owner.owner.parent.activity.mNextDayImageView);
    }
}
