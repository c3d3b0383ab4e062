/*
 * Treats any emitted event as a tap on the income activity's calculator image and sends that image
 * to the activity's click handler.
 */
package cache.wind.money.activities;

class EditIncomeCalculatorCallback implements rx.functions.Action1 {
    final EditIncomeCalculatorRunnable parent;

    EditIncomeCalculatorCallback(EditIncomeCalculatorRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        parent.activity.handleClick(parent.activity.mCalculatorImageView);
    }
}
