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

    private long getLong2(String str, long j) {
        return this.context.getSharedPreferences(this.context.getPackageName(), 0).getLong(str, j);
    }

    private String getString2(String str, String str2) {
        return this.context.getSharedPreferences(this.context.getPackageName(), 0).getString(str, str2);
    }

    public static ArrayList toArrayList(Object... objArr) {
        ArrayList arrayList = new ArrayList(((objArr.length * 110) / 100) + 5);
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }

    // Each byte encodes a cell of the 3x3 grid as row * 3 + column
    public static List stringToPattern(String str) {
        List cells = newArrayList();
        byte[] bytes = str.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            cells.add(PatternCell.of(bytes[i] / 3, bytes[i] % 3));
        }
        return cells;
    }

    private boolean getBoolean2(String str, boolean z) {
        return this.context.getSharedPreferences(this.context.getPackageName(), 0).getBoolean(str, z);
    }

    private void putLong2(String str, long j) {
        this.context.getSharedPreferences(this.context.getPackageName(), 0).edit().putLong(str, j).commit();
    }

    private void putString2(String str, String str2) {
        this.context.getSharedPreferences(this.context.getPackageName(), 0).edit().putString(str, str2).commit();
    }

    private void putBoolean2(String str, boolean z) {
        this.context.getSharedPreferences(this.context.getPackageName(), 0).edit().putBoolean(str, z).commit();
    }

    public static String patternToString(List<PatternCell> list) {
        if (list == null) {
            return "";
        }
        int size = list.size();
        byte[] bArr = new byte[size];
        for (int i = 0; i < size; i++) {
            PatternCell cell = (PatternCell) list.get(i);
            bArr[i] = (byte) ((cell.getRow() * 3) + cell.getColumn());
        }
        return new String(bArr);
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public void savePattern(List<PatternCell> list) {
        putString2("pattern", patternToString((List) list));
    }

    public void setForgot(boolean z) {
        putBoolean2("forgot", z);
    }

    public boolean isHapticFeedbackEnabled() {
        return Settings.System.getInt(this.context.getContentResolver(), "haptic_feedback_enabled", 1) != 0;
    }

    public boolean hasPattern() {
        return getString2("pattern", null) != null;
    }

    public boolean checkPattern(List<PatternCell> list) {
        boolean equals;
        if (isForgot()) {
            equals = patternToString((List) list).equals(getString2("pattern", null));
            if (equals) {
                setForgot(false);
            }
        } else {
            equals = patternToString((List) list).equals(getString2("pattern", null));
        }
        return equals;
    }

    public void clearPattern() {
        putString2("pattern", null);
    }

    public boolean isForgot() {
        return getBoolean2("forgot", false);
    }

    public long setLockoutDeadline() {
        long elapsedRealtime = SystemClock.elapsedRealtime() + 30000;
        putLong2("lockoutattemptdeadline", elapsedRealtime);
        return elapsedRealtime;
    }

    public long getLockoutDeadline() {
        long j = getLong2("lockoutattemptdeadline", 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (j < elapsedRealtime || j > elapsedRealtime + 30000) {
            return 0;
        }
        return j;
    }
}
