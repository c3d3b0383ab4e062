/*
 * Click action that opens the reset-balances screen. The intent is built from the application
 * context and started from the settings activity, so the new screen stays in the same task.
 */
package cache.wind.money.activities;

import android.content.Intent;

class ResetBalancesClickListener implements rx.functions.Action1<Void> {
    final SettingsInitListener settingsInitListener;

    ResetBalancesClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void call(Void aVoid) {
        Intent intent = new Intent(settingsInitListener.settingsActivity.getApplicationContext(), ResetBalancesActivity.class);
        settingsInitListener.settingsActivity.startActivity(intent);
    }
}
