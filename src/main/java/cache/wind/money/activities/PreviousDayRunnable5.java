package cache.wind.money.activities;

class PreviousDayRunnable5 implements Runnable {
    final BalanceBinder binder;

    PreviousDayRunnable5(BalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        this.binder.mergeTask.callback.activity.bindViewTaps(this.binder.mergeTask.callback.activity.mPreviousDayImageView, new PreviousDayAction2(this));
    }
}
