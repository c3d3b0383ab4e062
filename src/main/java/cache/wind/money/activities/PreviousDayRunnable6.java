package cache.wind.money.activities;

class PreviousDayRunnable6 implements Runnable {
    final BalancesLoadedCallback2 parent;

    PreviousDayRunnable6(final BalancesLoadedCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.activity.bindViewTaps(
                parent.parent.parent.activity.mPreviousDayImageView,
                new PreviousDayDoneAction(PreviousDayRunnable6.this)
        );
    }
}
