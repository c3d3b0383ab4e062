package cache.wind.money.activities;

import android.content.Intent;

class ResetBalancesClickListener implements c.c.b_2<Void> {
    final SettingsInitListener settingsInitListener;

    ResetBalancesClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void a(Void aVoid) {
        Intent intent = new Intent(settingsInitListener.settingsActivity.getApplicationContext(), ResetBalancesActivity.class);
        settingsInitListener.settingsActivity.startActivity(intent);
    }
}
