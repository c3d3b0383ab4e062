/*
 * Treats any emitted event as a tap on the income day view and passes that view to the activity's
 * click handler.
 */
package cache.wind.money.activities;

class EditIncomeDayCallback implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    EditIncomeDayCallback(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.handleClick(activity.mIncomeDayTextView);
    }
}
