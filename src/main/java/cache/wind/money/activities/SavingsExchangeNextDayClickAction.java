/*
 * Sends a tap on the next-day chevron to the activity's handleClick, using the activity held by
 * the runnable that bound this action.
 */
package cache.wind.money.activities;

class SavingsExchangeNextDayClickAction implements rx.functions.Action1<Void> {
    private final SavingsExchangeNextDayRunnable host;

    SavingsExchangeNextDayClickAction(final SavingsExchangeNextDayRunnable host){
        this.host = host;
    }

    @Override
    public void call(final Void ignore) {
        host.activity.handleClick(host.activity.mNextDayImageView);
    }
}
