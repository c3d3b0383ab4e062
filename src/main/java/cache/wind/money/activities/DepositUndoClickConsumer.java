/*
 * Sends each click on the undo view to the edit-deposit activity's shared handleClick, passing
 * that view so the handler knows which control was tapped.
 */
package cache.wind.money.activities;

class DepositUndoClickConsumer implements rx.functions.Action1 {
    final DepositViewsInitializer owner;

    DepositUndoClickConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        onDepositUndoTapped((Void)o);
    }

    public void onDepositUndoTapped(Void v) {
        this.owner.owner.parent.activity.handleClick(this.owner.owner.parent.activity.mDepositUndoTextView);
    }
}
