package cache.wind.money.activities;

class DepositDayClickConsumer implements c.c.b_2 {
    final DepositViewsInitializer owner;

    DepositDayClickConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object param1) {
        onDepositDayTapped((Void)param1);
    }

    public void onDepositDayTapped(Void v) {
        EditDepositActivity.access$2600(this.owner.owner.parent.activity, this.owner.owner.parent.activity.mDepositDayTextView);
    }
}
