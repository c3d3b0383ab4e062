/*
 * Stores and checks an unlock pattern for a 3x3 grid in the app's private SharedPreferences file
 * named after the package. A pattern is saved as a string with one byte per cell, and checkPattern
 * compares the entered pattern's string with the stored one. A forgot flag is cleared by the first
 * matching check. A lockout deadline 30 seconds ahead is kept on the elapsed-realtime clock.
 * Writes use commit, so each put blocks until written.
 */
package cache.wind.money.utils;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import cache.wind.money.faces.PatternCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PatternLockManager {
    private final Context context;

    public PatternLockManager(Context context) {
        this.context = context;
    }

    private long getLong(String key, long defaultValue) {
        // Every accessor opens the same preferences file, named after the package, so all keys
        // share one store.
        return this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    private String getString(String key, String defaultValue) {
        return this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static ArrayList toArrayList(Object... items) {
        // Capacity is the item count plus ten percent plus five. For example, 10 items give 1100 /
        // 100 + 5 = 16 slots.
        ArrayList arrayList = new ArrayList(((items.length * 110) / 100) + 5);
        Collections.addAll(arrayList, items);
        return arrayList;
    }

    // Each byte encodes a cell of the 3x3 grid as row * 3 + column
    public static List stringToPattern(String pattern) {
        List cells = newArrayList();
        // Decodes with the platform default charset, the same one that new String(bytes) in
        // patternToString uses.
        byte[] bytes = pattern.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            cells.add(PatternCell.of(bytes[i] / 3, bytes[i] % 3));
        }
        return cells;
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        return this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    private void putLong(String key, long value) {
        // commit writes synchronously, and its boolean result is ignored here and in the other put
        // methods.
        this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }

    private void putString(String key, String value) {
        this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private void putBoolean(String key, boolean value) {
        this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public static String patternToString(List<PatternCell> cells) {
        if (cells == null) {
            // A null list is stored as the empty string, which differs from a missing pattern that
            // hasPattern detects as null.
            return "";
        }
        int size = cells.size();
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            PatternCell cell = cells.get(i);
            // Row 2, column 1 becomes byte 7, and stringToPattern reverses it as 7 / 3 = 2 and 7 %
            // 3 = 1.
            bytes[i] = (byte) ((cell.getRow() * 3) + cell.getColumn());
        }
        return new String(bytes);
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public void savePattern(List<PatternCell> cells) {
        putString("pattern", patternToString(cells));
    }

    public void setForgot(boolean forgot) {
        putBoolean("forgot", forgot);
    }

    public boolean isHapticFeedbackEnabled() {
        // When the system setting is absent, the default of 1 makes this return true.
        return Settings.System.getInt(this.context.getContentResolver(), "haptic_feedback_enabled", 1) != 0;
    }

    public boolean hasPattern() {
        // Returns true even for a stored empty string, since only a missing key counts as no
        // pattern.
        return getString("pattern", null) != null;
    }

    public boolean checkPattern(List<PatternCell> cells) {
        // Both branches compare the same way. The forgot branch also clears the flag after a
        // match, so a wrong attempt leaves it set.
        boolean matches;
        if (isForgot()) {
            matches = patternToString(cells).equals(getString("pattern", null));
            if (matches) {
                setForgot(false);
            }
        } else {
            matches = patternToString(cells).equals(getString("pattern", null));
        }
        return matches;
    }

    public void clearPattern() {
        // Passing null to putString removes the key from SharedPreferences, so hasPattern returns
        // false afterwards.
        putString("pattern", null);
    }

    public boolean isForgot() {
        return getBoolean("forgot", false);
    }

    public long setLockoutDeadline() {
        // elapsedRealtime counts milliseconds since boot, so the deadline sits 30000 ms ahead
        // regardless of wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime() + 30000;
        putLong("lockoutattemptdeadline", elapsedRealtime);
        return elapsedRealtime;
    }

    public long getLockoutDeadline() {
        long deadline = getLong("lockoutattemptdeadline", 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Rejects a deadline that has passed and one more than 30 seconds ahead. For example, a
        // deadline of 500000 saved before a reboot is dropped when elapsedRealtime restarts near
        // 10000, because 500000 > 10000 + 30000. A result of 0 means no active lockout, which is
        // also the result when none was saved.
        if (deadline < elapsedRealtime || deadline > elapsedRealtime + 30000) {
            return 0;
        }
        return deadline;
    }
}
