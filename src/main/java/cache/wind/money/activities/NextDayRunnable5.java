package cache.wind.money.activities;

class NextDayRunnable5 implements Runnable {
    final BalanceBinder binder;

    NextDayRunnable5(BalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        this.binder.mergeTask.callback.activity.bindViewTaps(this.binder.mergeTask.callback.activity.mNextDayImageView, new NextDayAction2(this));
    }
}
