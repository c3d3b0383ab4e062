package cache.wind.money.activities;

import c.c.b_2;

class NextDayClickAction implements b_2 {

    final NextDayPostRunnable nextDayPostRunnable;

    NextDayClickAction(NextDayPostRunnable nextDayPostRunnable) {
        this.nextDayPostRunnable = nextDayPostRunnable;
    }

    @Override
    public void a(Object aVoid) {
        a((Void) aVoid);
    }

    public void a(Void aVoid) {
        nextDayPostRunnable.activity.handleClick(nextDayPostRunnable.activity.mNextDayImageView);
    }
}
