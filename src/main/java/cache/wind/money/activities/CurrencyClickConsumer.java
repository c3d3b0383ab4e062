/*
 * Sends each click on the currency code view to the edit-deposit activity's shared handleClick,
 * passing that view so the handler knows which control was tapped.
 */
package cache.wind.money.activities;

class CurrencyClickConsumer implements rx.functions.Action1 {
    final DepositViewsInitializer owner;

    CurrencyClickConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        onCurrencyTapped((Void)o);
    }

    public void onCurrencyTapped(Void v) {
        this.owner.owner.parent.activity.handleClick(this.owner.owner.parent.activity.mCurrencyCodeTextView);
    }
}
