/*
 * Sends each click on the deposit-day view to the edit-deposit activity's shared handleClick,
 * passing that view so the handler knows which control was tapped.
 */
package cache.wind.money.activities;

class DepositDayClickConsumer implements rx.functions.Action1 {
    final DepositViewsInitializer owner;

    DepositDayClickConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        onDepositDayTapped((Void)o);
    }

    public void onDepositDayTapped(Void v) {
        this.owner.owner.parent.activity.handleClick(this.owner.owner.parent.activity.mDepositDayTextView);
    }
}
