/*
 * Forwards a click on the exchange day switcher to the activity's handleClick, with that switcher
 * as the clicked view, reached through the binder's parents.
 */
package cache.wind.money.activities;

class SavingsExchangeEditDayClickAction implements rx.functions.Action1<Void> {
    private final SavingsExchangeEditBalanceBinder parent;

    SavingsExchangeEditDayClickAction(final SavingsExchangeEditBalanceBinder parent){
        this.parent = parent;
    }

    @Override
    public void call(final Void ignore) {
        parent.parent.parent.activity.handleClick(
                parent.parent.parent.activity.mSavingsAccountCurrencyExchangeDayTextView
        );
    }
}
