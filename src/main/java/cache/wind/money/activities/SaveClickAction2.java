package cache.wind.money.activities;

class SaveClickAction2 implements c.c.b_2<com.jakewharton.rxbinding.c.b_2> {
    private final cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity activity;

    SaveClickAction2(final SavingsAccountCurrencyExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(final com.jakewharton.rxbinding.c.b_2 ignore) {
        activity.save();
    }
}
