package cache.wind.money.activities;

class NextDayDoneAction implements rx.functions.Action1<Void>{
    private final NextDayRunnable6 parent;

    NextDayDoneAction(final NextDayRunnable6 parent){
        this.parent = parent;
    }

    @Override
    public void call(final Void ignore) {
        parent.parent.parent.parent.activity.handleClick(
                parent.parent.parent.parent.activity.mNextDayImageView
        );
    }
}
