/*
 * Sends a tap on the previous-day chevron to the activity's handleClick with that chevron view,
 * reaching the activity through the runnable, the binder and two more parents.
 */
package cache.wind.money.activities;

class SavingsExchangeEditPreviousDayClickAction implements rx.functions.Action1<Void> {
    private final SavingsExchangeEditPreviousDayRunnable parent;

    SavingsExchangeEditPreviousDayClickAction(final SavingsExchangeEditPreviousDayRunnable parent){
        this.parent = parent;
    }

    @Override
    public void call(final Void ignore) {
        parent.parent.parent.parent.activity.handleClick(
                parent.parent.parent.parent.activity.mPreviousDayImageView
        );
    }
}
