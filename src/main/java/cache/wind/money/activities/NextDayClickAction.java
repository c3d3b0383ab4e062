/*
 * Handles a tap on the next-day image by calling the withdrawal activity's click handler, reaching
 * the activity through the runnable that created this action.
 */
package cache.wind.money.activities;

import rx.functions.Action1;

class NextDayClickAction implements Action1 {

    final NextDayPostRunnable nextDayPostRunnable;

    NextDayClickAction(NextDayPostRunnable nextDayPostRunnable) {
        this.nextDayPostRunnable = nextDayPostRunnable;
    }

    @Override
    public void call(Object aVoid) {
        call((Void) aVoid);
    }

    public void call(Void aVoid) {
        nextDayPostRunnable.activity.handleClick(nextDayPostRunnable.activity.mNextDayImageView);
    }
}
