/*
 * Callback that writes each code string it receives to SharedPreferences under the key
 * "currency-code".
 */
package cache.wind.money.utils;

import android.content.SharedPreferences;

final class CurrencyCodeStore implements Callback {
    final SharedPreferences preferences;

    CurrencyCodeStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onResult(Object o) {
        saveCurrencyCode((String) o);
    }

    public void saveCurrencyCode(String code) {
        // apply writes to disk asynchronously, so onResult returns without waiting for the write.
        this.preferences.edit().putString("currency-code", code).apply();
    }
}
