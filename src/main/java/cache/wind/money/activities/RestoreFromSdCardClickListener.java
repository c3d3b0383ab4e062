package cache.wind.money.activities;

class RestoreFromSdCardClickListener implements c.c.b_2<Void> {
    final SettingsInitListener settingsInitListener;

    RestoreFromSdCardClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void a(Void aVoid) {
        settingsInitListener.settingsActivity.checkStoragePermission();
    }
}
