package cache.wind.money;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Test helpers: the device as a user has it (storage mounted, permissions granted), and a way to let the app settle. */
public final class TestApp {

    private TestApp() {
    }

    /**
     * A final static field cannot be replaced, so the List it holds is emptied in place; any other
     * field takes the given value. A final field that holds no List fails here with a
     * ClassCastException.
     */
    private static void reset(String className, String fieldName, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        if (Modifier.isFinal(field.getModifiers())) {
            ((List<?>) field.get(null)).clear();
        } else {
            field.set(null, value);
        }
    }

    /**
     * A fresh device and app process: external storage mounted, the storage permissions granted, and the app's
     * static state (open database, loaded currencies, activity stack, the event bus without the earlier screens'
     * lists, which would otherwise reload the new database's rows too) as a new process has it.
     */
    public static Application device() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Storage is mounted and both storage permissions are granted before any screen starts, so
        // screens that check them go down the path a user's device takes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        reset("cache.wind.money.utils.DatabaseManager", "instance", null);
        reset("cache.wind.money.utils.CurrencyHelper", "mainHandler", null);
        reset("cache.wind.money.utils.CurrencyHelper", "currencies", null);
        reset("cache.wind.money.activities.MainActivity", "firstRun", true);
        reset("cache.wind.money.activities.BaseActivity", "activityStack", null);
        // A new bus with no subscribers replaces the old one. Posting with no listener then
        // neither logs nor sends a NoSubscriberEvent.
        reset("cache.wind.money.utils.EventBusProvider", "eventBus", EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build());
        return application;
    }

    /** The framework's clock (DateUtils) reads the date the app's code (System.currentTimeMillis) writes. */
    public static void clockToNow() {
        // Moves the shadow clock forward by the gap between epoch time and uptime, so both read
        // the same instant. For example, an uptime of 100 ms and an epoch reading of 100,100 ms
        // advance it by 100,000 ms. A negative gap would move it back.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Instant.now().toEpochMilli() - SystemClock.uptimeMillis()));
    }

    /** Runs the main looper and lets the background work (database, Rx schedulers) finish. */
    public static void settle() throws InterruptedException {
        // Twenty rounds give about 2 s of looper time and at least 1 s of real time. The real
        // sleeps let real background threads post their results to the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity through its whole lifecycle with the window focused, as a user sees it, and lets it settle. */
    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup().visible().windowFocusChanged(true);
        settle();
        return controller.get();
    }

    /** The app goes to the background and comes back: the system keeps the saved state as a parcel meanwhile. */
    public static void backgroundAndBack(ActivityController<?> controller) throws InterruptedException {
        Bundle state = new Bundle();
        // The state goes through a real parcel, so a saved value that cannot be parcelled fails
        // here as it would on a device. The parcel is never read back: the same activity instance
        // restarts and resumes, rather than a recreated one.
        controller.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.recycle();
        controller.restart().resume();
        settle();
    }

    /** The texts of the visible text views under a view. */
    public static List<String> texts(View view, List<String> into) {
        // Hidden or gone views are skipped with their whole subtree. Empty texts are left out.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                into.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), into);
                }
            }
        }
        return into;
    }
}
