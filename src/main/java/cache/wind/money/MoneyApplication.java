/*
 * Loads the native library, holds one optional ForegroundListener, and turns pause and resume of
 * activities whose isInternalIntent is false into background and foreground callbacks.
 */
package cache.wind.money;

import android.app.Application;
import android.content.Context;

import cache.wind.money.activities.BaseActivity;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

public class MoneyApplication extends Application {

    static {
        // Runs once when the class loads, so the native methods below are linked before any call
        // to them.
        System.loadLibrary("native");
        // LogLevel.NONE turns Logger output off for the whole process.
        Logger.init(MoneyApplication.class.getSimpleName())
                .logLevel(LogLevel.NONE);
    }

    public static native String getPassword(Context context);

    public static native String getBannerAdUnitId(Context context);

    public static native String getInterstitialAdUnitId(Context context);

    private ForegroundListener listener;
    private boolean inBackground;

    public void setListener(ForegroundListener listener) {
        this.listener = listener;
    }

    /**
     * Without a listener, neither the flag nor any callback changes; with one, pausing sets
     * inBackground to true and resuming sets it to false.
     */
    public void onActivityPaused(BaseActivity activity) {
        if (!activity.isInternalIntent()) {
            if (listener != null) {
                inBackground = true;
                listener.onBackground();
            }
        }
    }

    public void onActivityResumed(BaseActivity activity) {
        if (!activity.isInternalIntent()) {
            if (listener != null) {
                inBackground = false;
                listener.onForeground();
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        Logger.d(getBannerAdUnitId(this), new Object[0]);
        Logger.d(getInterstitialAdUnitId(this), new Object[0]);
    }
}
