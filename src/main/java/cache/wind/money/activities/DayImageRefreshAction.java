package cache.wind.money.activities;

class DayImageRefreshAction implements c.c.b_2<Void> {
    private final NextDayAnimRunnable host;

    DayImageRefreshAction(final NextDayAnimRunnable host){
        this.host = host;
    }

    @Override
    public void a(final Void ignore) {
        SavingsAccountCurrencyExchangeActivity.animateView(host.activity, host.activity.mNextDayImageView);
    }
}
