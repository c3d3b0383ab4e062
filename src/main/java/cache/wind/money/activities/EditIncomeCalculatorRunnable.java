/*
 * When run, binds clicks on the income activity's calculator image to a callback that holds this
 * runnable as its parent.
 */
package cache.wind.money.activities;

class EditIncomeCalculatorRunnable implements Runnable {
    final EditIncomeActivity activity;

    EditIncomeCalculatorRunnable(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindViewClicks(activity.mCalculatorImageView, new EditIncomeCalculatorCallback(this));
    }
}
