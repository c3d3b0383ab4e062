package cache.wind.money.activities;

import android.content.Intent;

class CurrencyExchangeHistoryClickListener implements c.c.b_2<Void> {
    final SettingsInitListener settingsInitListener;

    CurrencyExchangeHistoryClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void a(Void aVoid) {
        Intent intent = new Intent(settingsInitListener.settingsActivity.getApplicationContext(), CurrencyExchangeHistoryActivity.class);
        settingsInitListener.settingsActivity.startActivity(intent);
    }
}
