package cache.wind.money.activities;

class CurrencyClickConsumer implements c.c.b_2 {
    final DepositViewsInitializer owner;

    CurrencyClickConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object param1) {
        onCurrencyTapped((Void)param1);
    }

    public void onCurrencyTapped(Void v) {
        EditDepositActivity.access$2600(this.owner.owner.parent.activity, this.owner.owner.parent.activity.mCurrencyCodeTextView);
    }
}
