package cache.wind.money.activities;

class DayTextRefreshAction implements c.c.b_2<Void> {
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    DayTextRefreshAction(final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(final Void ignore) {
        SavingsAccountCurrencyExchangeActivity.animateView(activity, activity.mSavingsAccountCurrencyExchangeDayTextView);
    }
}
