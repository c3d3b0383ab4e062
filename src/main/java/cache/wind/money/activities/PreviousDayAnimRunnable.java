package cache.wind.money.activities;

class PreviousDayAnimRunnable implements Runnable {

    final SavingsAccountCurrencyExchangeActivity activity;

    PreviousDayAnimRunnable(SavingsAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.bindViewTaps(this.activity.mPreviousDayImageView, new PreviousDayClickCallback(this));
    }
}
