/*
 * Treats any emitted event as a tap on the previous-day image and reaches the activity through the
 * parent runnable.
 */
package cache.wind.money.activities;

class EditIncomePreviousDayCallback implements rx.functions.Action1 {
    final EditIncomePreviousDayRunnable parent;

    EditIncomePreviousDayCallback(EditIncomePreviousDayRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        parent.activity.handleClick(parent.activity.mPreviousDayImageView);
    }
}
