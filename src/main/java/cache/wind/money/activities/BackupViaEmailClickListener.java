package cache.wind.money.activities;

class BackupViaEmailClickListener implements c.c.b_2<Void> {
    final SettingsInitListener settingsInitListener;

    BackupViaEmailClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void a(Void aVoid) {
        settingsInitListener.settingsActivity.setupSwipeBack();
    }
}
