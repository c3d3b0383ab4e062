/*
 * A raw Action1 that casts each emitted object to Void and sends a previous-day chevron tap to the
 * activity's handleClick; a non-null item that is not a Void throws ClassCastException.
 */
package cache.wind.money.activities;

import rx.functions.Action1;

class SavingsExchangePreviousDayClickAction implements Action1 {

    final SavingsExchangePreviousDayRunnable parent;

    SavingsExchangePreviousDayClickAction(SavingsExchangePreviousDayRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        onPreviousDayClicked((Void) o);
    }

    public void onPreviousDayClicked(Void unused) {
        this.parent.activity.handleClick(this.parent.activity.mPreviousDayImageView);
    }

}
