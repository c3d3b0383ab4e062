package cache.wind.money.activities;

class NextDayRunnable6 implements Runnable {
    final BalancesLoadedCallback2 parent;

    NextDayRunnable6(final BalancesLoadedCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.activity.bindViewTaps(
                parent.parent.parent.activity.mNextDayImageView,
                new NextDayDoneAction(NextDayRunnable6.this)
        );
    }
}
