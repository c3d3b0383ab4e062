/*
 * Click action for the daily reminder row that opens the settings screen's time picker.
 */
package cache.wind.money.activities;

import android.widget.TextView;

class DailyReminderClickListener implements rx.functions.Action1<Void> {
    final SettingsInitListener settingsInitListener;
    /**
     * The time view found inside the reminder row by the init listener, which also shows the
     * current reminder time; it is passed to the picker on each click.
     */
    final TextView reminderTextView;

    DailyReminderClickListener(SettingsInitListener settingsInitListener, TextView reminderTextView) {
        this.settingsInitListener = settingsInitListener;
        this.reminderTextView = reminderTextView;
    }

    @Override
    public void call(Void aVoid) {
        settingsInitListener.settingsActivity.showReminderTimePicker(reminderTextView);
    }
}
