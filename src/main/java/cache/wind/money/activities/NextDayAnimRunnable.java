package cache.wind.money.activities;

class NextDayAnimRunnable implements Runnable {

    final SavingsAccountCurrencyExchangeActivity activity;

    NextDayAnimRunnable(SavingsAccountCurrencyExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.bindViewTaps(this.activity.mNextDayImageView, new DayImageRefreshAction(this));
    }


}
