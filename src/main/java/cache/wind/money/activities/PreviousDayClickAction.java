/*
 * Handles a tap on the previous-day image by calling the withdrawal activity's click handler with
 * that image, reaching the activity through the runnable held here.
 */
package cache.wind.money.activities;

import rx.functions.Action1;

class PreviousDayClickAction implements Action1 {

    final PreviousDayPostRunnable previousDayPostRunnable;

    PreviousDayClickAction(PreviousDayPostRunnable previousDayPostRunnable) {
        this.previousDayPostRunnable = previousDayPostRunnable;
    }

    @Override
    public void call(Object aVoid) {
        call((Void) aVoid);
    }

    public void call(Void aVoid) {
        previousDayPostRunnable.activity.handleClick(previousDayPostRunnable.activity.mPreviousDayImageView);
    }
}
