/*
 * Treats any emitted event as a tap on the next-day image and reaches the activity through the
 * parent runnable.
 */
package cache.wind.money.activities;

class EditIncomeNextDayCallback implements rx.functions.Action1 {
    final EditIncomeNextDayRunnable parent;

    EditIncomeNextDayCallback(EditIncomeNextDayRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        parent.activity.handleClick(parent.activity.mNextDayImageView);
    }
}
