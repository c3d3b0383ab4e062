/*
 * Stores the from-currency view in pendingCurrencyTextView before passing it to handleClick, so
 * code reading that field during or after the click finds this view.
 */
package cache.wind.money.activities;

class SavingsExchangeFromCurrencyClickAction implements rx.functions.Action1<Void> {
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    SavingsExchangeFromCurrencyClickAction(final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final Void ignore) {
        activity.pendingCurrencyTextView = activity.fromCurrencyTextView;
        activity.handleClick(activity.pendingCurrencyTextView);
    }
}
