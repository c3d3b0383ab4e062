/*
 * Stores the chosen time under the same hour-of-day and minute keys that TimePickerCancelListener
 * clears, then refreshes the view through showReminderTime. The picker's seconds value is not
 * stored. Because apply updates the in-memory preferences immediately, the refresh already sees
 * the new time.
 */
package cache.wind.money.activities;

import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

class TimePickerSetCallback implements com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener {

    private final SettingsActivity activity;
    private final TextView view;

    TimePickerSetCallback(final SettingsActivity activity, final TextView view){
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int selectedHour, int selectedMinute, int selectedSecond) {

        activity.preferences.edit()
            .putInt("hour-of-day", selectedHour)
            .putInt("minute", selectedMinute)
            .apply();

        activity.showReminderTime(view);
    }
}
