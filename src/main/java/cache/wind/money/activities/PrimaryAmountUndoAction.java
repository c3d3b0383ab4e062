package cache.wind.money.activities;

class PrimaryAmountUndoAction implements rx.functions.Action1<Void> {
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    PrimaryAmountUndoAction(final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final Void ignore) {
        activity.pendingCurrencyTextView = activity.fromCurrencyTextView;
        activity.handleViewClick(activity.pendingCurrencyTextView);
    }
}
