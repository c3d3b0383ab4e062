package cache.wind.money.activities;

class DayImageRefreshAction implements rx.functions.Action1<Void> {
    private final NextDayAnimRunnable host;

    DayImageRefreshAction(final NextDayAnimRunnable host){
        this.host = host;
    }

    @Override
    public void call(final Void ignore) {
        host.activity.handleViewClick(host.activity.mNextDayImageView);
    }
}
