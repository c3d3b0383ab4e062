/*
 * Sends each tap on the previous-day arrow to the edit-deposit activity's shared handleClick,
 * passing that image view so the handler can tell it apart from the other controls.
 */
package cache.wind.money.activities;

class PreviousDayClickConsumer implements rx.functions.Action1 {
    final EditDepositPreviousDayRunnable owner;

    PreviousDayClickConsumer(EditDepositPreviousDayRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        onPreviousDayTapped((Void)o);
    }

    public void onPreviousDayTapped(Void v) {
        this.owner.owner.owner.parent.activity.handleClick(this.owner.owner.owner.parent.activity.mPreviousDayImageView);
    }
}
