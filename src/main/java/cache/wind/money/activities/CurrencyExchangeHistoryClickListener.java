/*
 * Click action that opens the currency exchange history screen from settings.
 */
package cache.wind.money.activities;

import android.content.Intent;

class CurrencyExchangeHistoryClickListener implements rx.functions.Action1<Void> {
    final SettingsInitListener settingsInitListener;

    CurrencyExchangeHistoryClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void call(Void aVoid) {
        // The intent is built from the application context but started from the activity, so no
        // new-task flag is needed.
        Intent intent = new Intent(settingsInitListener.settingsActivity.getApplicationContext(), CurrencyExchangeHistoryActivity.class);
        settingsInitListener.settingsActivity.startActivity(intent);
    }
}
