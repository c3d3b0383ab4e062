/*
 * When the time picker is cancelled, removes the stored hour-of-day and minute from the activity's
 * preferences and then refreshes the given view. apply writes to disk asynchronously but updates
 * the in-memory preferences at once, so showReminderTime reads the cleared values.
 */
package cache.wind.money.activities;

import android.content.DialogInterface;
import android.widget.TextView;

class TimePickerCancelListener implements DialogInterface.OnCancelListener {

    private final SettingsActivity activity;
    private final TextView view;

    TimePickerCancelListener(final SettingsActivity activity, final TextView view){
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.preferences.edit()
                .remove("hour-of-day")
                .remove("minute")
                .apply();

        activity.showReminderTime(view);
    }
}
