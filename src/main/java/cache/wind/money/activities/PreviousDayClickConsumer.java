package cache.wind.money.activities;

class PreviousDayClickConsumer implements c.c.b_2 {
    final PreviousDayRunnable owner;

    PreviousDayClickConsumer(PreviousDayRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object param1) {
        onPreviousDayTapped((Void)param1);
    }

    public void onPreviousDayTapped(Void v) {
        EditDepositActivity.access$2600(this.owner.owner.owner.parent.activity, this.owner.owner.owner.parent.activity.mPreviousDayImageView);
    }
}
