package cache.wind.money.activities;

class SecondaryAmountUndoAction implements rx.functions.Action1<Void>{
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    SecondaryAmountUndoAction(final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final Void ignore) {
        activity.pendingCurrencyTextView = activity.toCurrencyTextView;
        activity.handleViewClick(activity.pendingCurrencyTextView);
    }
}
