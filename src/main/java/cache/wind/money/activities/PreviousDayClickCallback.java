package cache.wind.money.activities;

import rx.functions.Action1;

class PreviousDayClickCallback implements Action1 {

    final PreviousDayAnimRunnable parent;

    PreviousDayClickCallback(PreviousDayAnimRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        onPreviousDayClicked((Void) o);
    }

    public void onPreviousDayClicked(Void unused) {
        this.parent.activity.handleViewClick(this.parent.activity.mPreviousDayImageView);
    }

}
