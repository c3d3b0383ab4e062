/*
 * Click action that opens the rename-tags screen. The intent is built from the application context
 * and started from the settings activity, which it reaches through the init listener.
 */
package cache.wind.money.activities;

import android.content.Intent;

class RenameTagsClickListener implements rx.functions.Action1<Void> {
    final SettingsInitListener settingsInitListener;

    RenameTagsClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void call(Void aVoid) {
        Intent intent = new Intent(settingsInitListener.settingsActivity.getApplicationContext(), RenameTagsActivity.class);
        settingsInitListener.settingsActivity.startActivity(intent);
    }
}
