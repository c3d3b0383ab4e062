package cache.wind.money.activities;

class NextDayAction2 implements rx.functions.Action1 {
    final NextDayRunnable5 runnable;

    NextDayAction2(NextDayRunnable5 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void call(Object o) {
        call((Void) o);
    }

    public void call(Void unused) {
        this.runnable.binder.mergeTask.callback.activity.handleViewClick(this.runnable.binder.mergeTask.callback.activity.mNextDayImageView);
    }
}
