package cache.wind.money.activities;

import c.c.b_2;

class PreviousDayClickCallback implements b_2 {

    final PreviousDayAnimRunnable parent;

    PreviousDayClickCallback(PreviousDayAnimRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void a(Object o) {
        onPreviousDayClicked((Void) o);
    }

    public void onPreviousDayClicked(Void unused) {
        this.parent.activity.handleViewClick(this.parent.activity.mPreviousDayImageView);
    }

}
