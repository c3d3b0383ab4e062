package cache.wind.money.activities;

class PreviousDayAction2 implements rx.functions.Action1 {
    final PreviousDayRunnable5 runnable;

    PreviousDayAction2(PreviousDayRunnable5 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        this.runnable.binder.mergeTask.callback.activity.handleViewClick(this.runnable.binder.mergeTask.callback.activity.mPreviousDayImageView);
    }
}
