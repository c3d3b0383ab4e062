/*
 * Typed Void action that, on each tap, asks the savings exchange activity to handle a click on its
 * day text view.
 */
package cache.wind.money.activities;

class SavingsExchangeDayClickAction implements rx.functions.Action1<Void> {
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    SavingsExchangeDayClickAction(final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final Void ignore) {
        activity.handleClick(activity.mSavingsAccountCurrencyExchangeDayTextView);
    }
}
