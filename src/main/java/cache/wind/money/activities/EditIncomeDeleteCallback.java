/*
 * Treats any emitted event as a tap on the delete view and passes that view to the activity's
 * click handler.
 */
package cache.wind.money.activities;

class EditIncomeDeleteCallback implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    EditIncomeDeleteCallback(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.handleClick(activity.mEditIncomeDeleteTextView);
    }
}
