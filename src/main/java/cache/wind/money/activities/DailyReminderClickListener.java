package cache.wind.money.activities;

import android.widget.TextView;

class DailyReminderClickListener implements c.c.b_2<Void> {
    final SettingsInitListener settingsInitListener;
    final TextView reminderTextView;

    DailyReminderClickListener(SettingsInitListener settingsInitListener, TextView reminderTextView) {
        this.settingsInitListener = settingsInitListener;
        this.reminderTextView = reminderTextView;
    }

    @Override
    public void a(Void aVoid) {
        settingsInitListener.settingsActivity.chooseReminderTime(reminderTextView);
    }
}
