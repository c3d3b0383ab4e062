/*
 * Runnable that, when run, hands the list currently held in the static CurrencyHelper.currencies
 * to a callback.
 */
package cache.wind.money.utils;

final class CachedCurrencyDelivery implements Runnable {
    final Callback callback;

    CachedCurrencyDelivery(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onResult(CurrencyHelper.currencies);
    }
}
