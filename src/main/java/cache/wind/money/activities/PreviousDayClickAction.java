package cache.wind.money.activities;

import c.c.b_2;

class PreviousDayClickAction implements b_2 {

    final PreviousDayPostRunnable previousDayPostRunnable;

    PreviousDayClickAction(PreviousDayPostRunnable previousDayPostRunnable) {
        this.previousDayPostRunnable = previousDayPostRunnable;
    }

    @Override
    public void a(Object aVoid) {
        a((Void) aVoid);
    }

    public void a(Void aVoid) {
        previousDayPostRunnable.activity.handleClick(previousDayPostRunnable.activity.mPreviousDayImageView);
    }
}
