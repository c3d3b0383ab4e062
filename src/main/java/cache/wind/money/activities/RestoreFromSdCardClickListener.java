/*
 * Click action for the restore row. It does not restore anything itself; it only asks the settings
 * screen to check storage permission.
 */
package cache.wind.money.activities;

class RestoreFromSdCardClickListener implements rx.functions.Action1<Void> {
    final SettingsInitListener settingsInitListener;

    RestoreFromSdCardClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void call(Void aVoid) {
        settingsInitListener.settingsActivity.checkStoragePermission();
    }
}
