/*
 * Asks the activity to rebuild its options menu on each emitted event, ignoring the event value.
 */
package cache.wind.money.activities;

class EditIncomeMoneyTextCallback implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    EditIncomeMoneyTextCallback(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.supportInvalidateOptionsMenu();
    }
}
