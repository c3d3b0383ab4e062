/*
 * Click action that ignores its value and asks the settings screen, reached through the init
 * listener, to back up via email.
 */
package cache.wind.money.activities;

class BackupViaEmailClickListener implements rx.functions.Action1<Void> {
    final SettingsInitListener settingsInitListener;

    BackupViaEmailClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void call(Void aVoid) {
        settingsInitListener.settingsActivity.backUpViaEmail();
    }
}
