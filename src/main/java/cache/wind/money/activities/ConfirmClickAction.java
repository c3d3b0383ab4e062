package cache.wind.money.activities;

class ConfirmClickAction implements c.c.b_2<com.jakewharton.rxbinding.c.b_2> {
    private final SavingsAccountCurrencyExchangeActivity activity;

    ConfirmClickAction(final SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(final com.jakewharton.rxbinding.c.b_2 ignore) {
        activity.save();
    }
}
