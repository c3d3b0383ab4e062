package cache.wind.money.activities;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ActivityFinishHandler2 extends Handler {

    private WeakReference activityRef;

    public ActivityFinishHandler2(Activity activity) {
        activityRef = new WeakReference(activity);
    }

    @Override
    public void handleMessage(Message message) {
        final Activity activity = (Activity) activityRef.get();
        if (null != activity) {
            activity.finish();
        }
    }
}
