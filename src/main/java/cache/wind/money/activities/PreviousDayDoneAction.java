package cache.wind.money.activities;

class PreviousDayDoneAction implements rx.functions.Action1<Void> {
    private final PreviousDayRunnable6 parent;

    PreviousDayDoneAction(final PreviousDayRunnable6 parent){
        this.parent = parent;
    }

    @Override
    public void call(final Void ignore) {
        parent.parent.parent.parent.activity.handleClick(
                parent.parent.parent.parent.activity.mPreviousDayImageView
        );
    }
}
