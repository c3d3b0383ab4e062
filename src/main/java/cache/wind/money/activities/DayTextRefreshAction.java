package cache.wind.money.activities;

class DayTextRefreshAction implements rx.functions.Action1<Void> {
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    DayTextRefreshAction(final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final Void ignore) {
        activity.handleViewClick(activity.mSavingsAccountCurrencyExchangeDayTextView);
    }
}
