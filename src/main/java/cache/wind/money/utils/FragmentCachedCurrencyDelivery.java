package cache.wind.money.utils;

final class FragmentCachedCurrencyDelivery implements Runnable {
    final Callback callback;

    FragmentCachedCurrencyDelivery(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onResult(CurrencyHelper.currencies);
    }
}
