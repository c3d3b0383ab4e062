package cache.wind.money.activities;

class PrimaryAmountUndoAction implements c.c.b_2<Void> {
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    PrimaryAmountUndoAction(final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(final Void ignore) {
        activity.pendingCurrencyTextView = activity.fromCurrencyTextView;
        SavingsAccountCurrencyExchangeActivity.animateView(activity, activity.pendingCurrencyTextView);
    }
}
