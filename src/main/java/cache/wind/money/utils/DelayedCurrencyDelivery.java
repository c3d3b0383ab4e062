package cache.wind.money.utils;

final class DelayedCurrencyDelivery implements Runnable {
    final Callback callback;

    DelayedCurrencyDelivery(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onResult(CurrencyHelper.currencies);
    }
}
