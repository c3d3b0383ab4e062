package cache.wind.money.activities;

import android.content.Intent;

class RenameTagsClickListener implements c.c.b_2<Void> {
    final SettingsInitListener settingsInitListener;

    RenameTagsClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void a(Void aVoid) {
        Intent intent = new Intent(settingsInitListener.settingsActivity.getApplicationContext(), RenameTagsActivity.class);
        settingsInitListener.settingsActivity.startActivity(intent);
    }
}
