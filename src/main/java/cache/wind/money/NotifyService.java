/*
 * Started service that posts one reminder notification when neither an expense nor a reminder has
 * been recorded today, then stops itself. It reads two timestamps from the default shared
 * preferences and writes the reminder time back, so further starts on the same day post nothing.
 */
package cache.wind.money;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.text.format.DateUtils;

import cache.wind.money.activities.MainActivity;

public class NotifyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplication());
        // Missing keys read as 0, an instant that is not today, so a first run with no saved times
        // passes the check below.
        long createTime = sharedPreferences.getLong("create-expense-time", 0);
        long notifyTime = sharedPreferences.getLong("notify-time", 0);

        // Remind at most once a day, and only if nothing was recorded today
        if (!DateUtils.isToday(createTime) && !DateUtils.isToday(notifyTime)) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplication())
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(getString(R.string.title_forgot_record))
                    .setContentText(getString(R.string.msg_forgot_record))
                    .setAutoCancel(true);
            Intent mainIntent = new Intent(this, MainActivity.class);
            // Tapping the notification reuses a MainActivity already on top, or clears the
            // activities above an existing one, instead of stacking another copy.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.setContentIntent(PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(NotifyService.class.getName().hashCode(), builder.build());
            // Stamping the time here is what makes later starts today skip this block; the
            // notification id is the class name's hash, so a new post replaces an older one.
            sharedPreferences.edit().putLong("notify-time", System.currentTimeMillis()).apply();
        }

        // The service does one check per start and stops right after it.
        stopSelf();

        return super.onStartCommand(intent, flags, startId);
    }
}
