/*
 * Sends each tap on the next-day arrow to the edit-deposit activity's shared handleClick, passing
 * that image view so the handler knows which control fired.
 */
package cache.wind.money.activities;

class NextDayClickConsumer implements rx.functions.Action1 {
    final EditDepositNextDayRunnable owner;

    NextDayClickConsumer(EditDepositNextDayRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        onNextDayTapped((Void)o);
    }

    public void onNextDayTapped(Void v) {
        this.owner.owner.owner.parent.activity.handleClick(this.owner.owner.owner.parent.activity.mNextDayImageView);
    }
}
