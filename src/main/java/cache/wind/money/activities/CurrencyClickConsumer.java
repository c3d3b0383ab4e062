package cache.wind.money.activities;

class CurrencyClickConsumer implements rx.functions.Action1 {
    final DepositViewsInitializer owner;

    CurrencyClickConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object param1) {
        onCurrencyTapped((Void)param1);
    }

    public void onCurrencyTapped(Void v) {
        EditDepositActivity.access$2600(this.owner.owner.parent.activity, this.owner.owner.parent.activity.mCurrencyCodeTextView);
    }
}
