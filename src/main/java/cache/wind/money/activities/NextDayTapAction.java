package cache.wind.money.activities;

class NextDayTapAction implements rx.functions.Action1 {
    final NextDayRunnable3 parent;

    NextDayTapAction(NextDayRunnable3 parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        parent.activity.handleViewClick(parent.activity.mNextDayImageView);
    }
}
