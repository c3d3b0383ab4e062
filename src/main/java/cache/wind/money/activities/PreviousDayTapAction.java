package cache.wind.money.activities;

class PreviousDayTapAction implements rx.functions.Action1 {
    final PreviousDayRunnable3 parent;

    PreviousDayTapAction(PreviousDayRunnable3 parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        parent.activity.handleViewClick(parent.activity.mPreviousDayImageView);
    }
}
