/*
 * Treats any emitted event as a tap on the currency code view and sends that view to the income
 * activity's click handler.
 */
package cache.wind.money.activities;

class EditIncomeCurrencyCodeCallback implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    EditIncomeCurrencyCodeCallback(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.handleClick(activity.mCurrencyCodeTextView);
    }
}
